// Stand-in replacement for WorldEdit's WorldVector: a Vector in a given world.
package com.sk89q.worldedit;

import com.sk89q.worldedit.world.World;

public class WorldVector extends Vector {
    protected final World world;

    public WorldVector(World world, double x, double y, double z) {
        super(x, y, z);
        this.world = world;
    }

    public World getWorld() { return world; }
}
