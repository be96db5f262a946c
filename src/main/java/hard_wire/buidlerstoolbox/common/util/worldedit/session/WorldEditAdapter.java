/*
 * Creates AdaptedSessions for a server player and prepares the EditSessions they use. Both
 * factories wrap the player for WorldEdit, fetch that player's LocalSession from the session
 * manager and turn on inventory use. They differ only in where the block pattern comes from.
 * getEditSession then rewires each new EditSession through reflection so that block bag writes go
 * through BlockBagExtentExtended.
 */
package hard_wire.buidlerstoolbox.common.util.worldedit.session;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extent.inventory.BlockBagExtent;
import com.sk89q.worldedit.extent.inventory.BlockBagExtentExtended;
import com.sk89q.worldedit.extent.inventory.RevampedBlockBag;
import com.sk89q.worldedit.extent.reorder.MultiStageReorder;
import com.sk89q.worldedit.forge.ForgePlayerExtended;
import com.sk89q.worldedit.forge.ForgeWorldEdit;

import hard_wire.buidlerstoolbox.common.util.worldedit.pattern.PatternHelper;

import java.lang.reflect.Field;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;

public class WorldEditAdapter {

    public static AdaptedSession getWorldEditSessionBlock(EntityPlayerMP player, Block block, int data, boolean rememberHistory) {
        ForgePlayerExtended fPlayer = new ForgePlayerExtended(ForgeWorldEdit.inst.getPlatform(), player);
        LocalSession session = WorldEdit.getInstance().getSessionManager().get(fPlayer);
        // With inventory use on, the session's block bag is what getEditSession later casts to
        // RevampedBlockBag.
        session.setUseInventory(true);

        return new AdaptedSession(session, fPlayer, PatternHelper.getPatternFromBlock(block, data), rememberHistory);
    }

    public static AdaptedSession getWorldEditSessionCoords(EntityPlayerMP player, int x, int y, int z, boolean rememberHistory) {
        ForgePlayerExtended fPlayer = new ForgePlayerExtended(ForgeWorldEdit.inst.getPlatform(), player);
        LocalSession session = WorldEdit.getInstance().getSessionManager().get(fPlayer);
        session.setUseInventory(true);
        return new AdaptedSession(session, fPlayer, PatternHelper.getPatternFromCoord(fPlayer.getWorld(), x, y, z), rememberHistory);
    }

    // Swaps the edit session's block bag extent for an extended one, also inside the reorder extent chain
    static EditSession getEditSession(AdaptedSession session) {
        EditSession eSession = session.localSession.createEditSession(session.getPlayer());
        try {
            // getDeclaredField searches only the runtime class, so an EditSession subclass that
            // does not declare these fields itself ends up in the catch.
            Field bagExtentField = eSession.getClass().getDeclaredField("blockBagExtent");
            bagExtentField.setAccessible(true);

            Field reOrderExtentField = eSession.getClass().getDeclaredField("reorderExtent");
            reOrderExtentField.setAccessible(true);

            BlockBagExtent bagExtent = (BlockBagExtent) bagExtentField.get(eSession);
            MultiStageReorder reOrderExtent = (MultiStageReorder) reOrderExtentField.get(eSession);
            // The inner extent field is declared on the parent class of the reorder extent, which
            // is why getSuperclass is used.
            Field reOrderExtentextentField = reOrderExtent.getClass().getSuperclass().getDeclaredField("extent");
            reOrderExtentextentField.setAccessible(true);

            // A bag of any other type throws ClassCastException, which the catch does not handle.
            RevampedBlockBag bag = (RevampedBlockBag) bagExtent.getBlockBag();
            BlockBagExtentExtended newBagExtent = new BlockBagExtentExtended(bagExtent.getExtent(), bag);

            // The reorder extent is repointed as well, because buffered changes pass through it.
            // Replacing only the field would still send them to the old bag extent.
            reOrderExtentextentField.set(reOrderExtent, newBagExtent);
            bagExtentField.set(eSession, newBagExtent);
        } catch(NoSuchFieldException| SecurityException | IllegalArgumentException| IllegalAccessException e) {
            // If reflection fails, the stack trace is printed and the session is returned with the
            // swap undone or only half done.
            e.printStackTrace();
        }

        return eSession;
    }
}
