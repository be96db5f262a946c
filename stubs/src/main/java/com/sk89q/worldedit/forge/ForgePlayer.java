// Stand-in replacement for WorldEdit's ForgePlayer: a server player as a WorldEdit Player and session owner.
package com.sk89q.worldedit.forge;

import com.sk89q.worldedit.entity.Player;
import com.sk89q.worldedit.extent.inventory.BlockBag;
import com.sk89q.worldedit.session.SessionOwner;
import com.sk89q.worldedit.world.World;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

public class ForgePlayer implements Player, SessionOwner {
    private final EntityPlayerMP player;

    public ForgePlayer(ForgePlatform platform, EntityPlayerMP player) {
        this.player = player;
    }

    @Override
    public String getName() {
        return player.func_146103_bH().getName();
    }

    @Override
    public World getWorld() {
        return new ForgeWorld(player.field_70170_p);
    }

    // A plain player offers no bag.
    @Override
    public BlockBag getInventoryBlockBag() {
        return null;
    }

    @Override
    public void printError(String message) {
        player.func_145747_a(new ChatComponentText(message));
    }
}
