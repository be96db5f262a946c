// Stand-in replacement for WorldEdit's ForgeWorld: a Minecraft world read and set by block id and data.
package com.sk89q.worldedit.forge;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.world.World;
import net.minecraft.block.Block;

public class ForgeWorld implements World {
    private final net.minecraft.world.World world;

    public ForgeWorld(net.minecraft.world.World world) {
        this.world = world;
    }

    @Override
    public BaseBlock getBlock(Vector p) {
        int x = p.getBlockX(), y = p.getBlockY(), z = p.getBlockZ();
        // Only the block id and data are read in this stub, while WorldEdit's ForgeWorld also
        // copies a tile entity's data.
        return new BaseBlock(Block.func_149682_b(world.func_147439_a(x, y, z)), world.func_72805_g(x, y, z));
    }

    @Override
    public boolean setBlock(Vector p, BaseBlock block) {
        return world.func_147465_d(p.getBlockX(), p.getBlockY(), p.getBlockZ(), Block.func_149729_e(block.getId()), block.getData(), 3);
    }
}
