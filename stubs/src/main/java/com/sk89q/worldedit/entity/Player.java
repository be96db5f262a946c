// Stand-in replacement for WorldEdit's Player: a player who edits a world.
package com.sk89q.worldedit.entity;

import com.sk89q.worldedit.extent.inventory.BlockBag;
import com.sk89q.worldedit.world.World;

public interface Player {
    String getName();

    World getWorld();

    BlockBag getInventoryBlockBag();

    void printError(String message);
}
