// Stand-in replacement for WorldEdit's WorldEdit: the single instance, its sessions, and block bag flushing.
package com.sk89q.worldedit;

import com.sk89q.worldedit.entity.Player;
import com.sk89q.worldedit.extent.inventory.BlockBag;
import com.sk89q.worldedit.session.SessionManager;
import java.util.Map;
import net.minecraft.block.Block;

public class WorldEdit {
    private static final WorldEdit instance = new WorldEdit();
    private final SessionManager sessions = new SessionManager();

    public static WorldEdit getInstance() {
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessions;
    }

    // Applies the bag's pending changes, then tells the player which blocks the bag could not supply.
    public void flushBlockBag(Player player, EditSession editSession) {
        BlockBag bag = editSession.getBlockBag();
        if (bag != null) bag.flushChanges();
        Map<Integer, Integer> missing = editSession.popMissingBlocks();
        if (missing.isEmpty()) return;
        StringBuilder text = new StringBuilder("Missing these blocks: ");
        String sep = "";
        for (Map.Entry<Integer, Integer> e : missing.entrySet()) {
            text.append(sep).append(Block.func_149729_e(e.getKey()).func_149739_a()).append(" [").append(e.getValue()).append("]");
            sep = ", ";
        }
        player.printError(text.toString());
    }
}
