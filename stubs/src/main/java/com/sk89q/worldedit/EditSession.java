// Stand-in replacement for WorldEdit's EditSession: one edit through the chain world <- BlockBagExtent <- MultiStageReorder.
package com.sk89q.worldedit;

import com.sk89q.worldedit.extent.inventory.BlockBag;
import com.sk89q.worldedit.extent.inventory.BlockBagExtent;
import com.sk89q.worldedit.extent.reorder.MultiStageReorder;
import com.sk89q.worldedit.patterns.Pattern;
import com.sk89q.worldedit.world.World;
import java.util.Map;

public class EditSession {
    // Field names are read by reflection in the mod; every operation reads them anew.
    private BlockBagExtent blockBagExtent;
    private MultiStageReorder reorderExtent;
    private final int maxBlocks;
    private int changed;

    // maxBlocks below 0: no limit; blockBag may be null.
    public EditSession(World world, int maxBlocks, BlockBag blockBag) {
        this.maxBlocks = maxBlocks;
        blockBagExtent = new BlockBagExtent(world, blockBag);
        reorderExtent = new MultiStageReorder(blockBagExtent);
    }

    public BlockBag getBlockBag() {
        return blockBagExtent.getBlockBag();
    }

    public Map<Integer, Integer> popMissingBlocks() {
        return blockBagExtent.popMissing();
    }

    public void flushQueue() {
        try {
            reorderExtent.flush();
        } catch (WorldEditException e) {
            throw new RuntimeException(e);
        }
    }

    // Sets the pattern's block at every block position within the ellipsoid around pos (only its shell
    // when not filled); returns how many positions were set.
    public int makeSphere(Vector pos, Pattern pattern, double radiusX, double radiusY, double radiusZ, boolean filled) throws MaxChangedBlocksException {
        int cx = pos.getBlockX(), cy = pos.getBlockY(), cz = pos.getBlockZ();
        int mx = (int) radiusX, my = (int) radiusY, mz = (int) radiusZ;
        int count = 0;
        for (int dx = -mx; dx <= mx; dx++) {
            for (int dy = -my; dy <= my; dy++) {
                for (int dz = -mz; dz <= mz; dz++) {
                    double ax = part(dx, radiusX), ay = part(dy, radiusY), az = part(dz, radiusZ);
                    if (ax + ay + az > 1) continue;
                    if (!filled && part(Math.abs(dx) + 1, radiusX) + ay + az <= 1
                            && ax + part(Math.abs(dy) + 1, radiusY) + az <= 1
                            && ax + ay + part(Math.abs(dz) + 1, radiusZ) <= 1) continue;
                    if (maxBlocks >= 0 && changed >= maxBlocks) throw new MaxChangedBlocksException(maxBlocks);
                    changed++;
                    Vector p = new Vector(cx + dx, cy + dy, cz + dz);
                    if (reorderExtent.setBlock(p, pattern.next(p))) count++;
                }
            }
        }
        return count;
    }

    private static double part(int d, double radius) {
        return d == 0 ? 0 : d * d / (radius * radius);
    }
}
