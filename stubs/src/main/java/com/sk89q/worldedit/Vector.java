// Stand-in replacement for WorldEdit's Vector: a point of three doubles, equal by its coordinates.
package com.sk89q.worldedit;

public class Vector {
    protected final double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Floors here, where WorldEdit's Vector rounds to the nearest integer.
     */
    public int getBlockX() { return (int) Math.floor(x); }
    public int getBlockY() { return (int) Math.floor(y); }
    public int getBlockZ() { return (int) Math.floor(z); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Vector)) return false;
        Vector v = (Vector) o;
        return x == v.x && y == v.y && z == v.z;
    }

    @Override
    public int hashCode() {
        return ((int) x * 31 + (int) y) * 31 + (int) z;
    }
}
