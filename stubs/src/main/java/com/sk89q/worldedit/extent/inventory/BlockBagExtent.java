// Stand-in replacement for WorldEdit's BlockBagExtent: draws placed blocks from a bag and counts those it lacks.
package com.sk89q.worldedit.extent.inventory;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.WorldEditException;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.extent.AbstractDelegateExtent;
import com.sk89q.worldedit.extent.Extent;
import java.util.HashMap;
import java.util.Map;

public class BlockBagExtent extends AbstractDelegateExtent {
    private final BlockBag blockBag;
    private Map<Integer, Integer> missing = new HashMap<Integer, Integer>();

    // blockBag may be null: blocks are then set without a bag.
    public BlockBagExtent(Extent extent, BlockBag blockBag) {
        super(extent);
        this.blockBag = blockBag;
    }

    public BlockBag getBlockBag() {
        return blockBag;
    }

    // Missing block counts by id since the last call; starts a new tally.
    public Map<Integer, Integer> popMissing() {
        Map<Integer, Integer> result = missing;
        missing = new HashMap<Integer, Integer>();
        return result;
    }

    @Override
    public boolean setBlock(Vector position, BaseBlock block) throws WorldEditException {
        if (blockBag != null) {
            BaseBlock existing = getExtent().getLazyBlock(position);
            if (existing.equals(block)) return false;
            if (!block.isAir()) {
                try {
                    blockBag.fetchPlacedBlock(block.getId(), block.getData());
                } catch (UnplaceableBlockException e) {
                    return false;
                } catch (BlockBagException e) {
                    missing.merge(block.getId(), 1, Integer::sum);
                    return false;
                }
            }
            if (!existing.isAir()) {
                try {
                    blockBag.storeDroppedBlock(existing.getId(), existing.getData());
                } catch (BlockBagException e) {
                    // the old block is lost
                }
            }
        }
        return super.setBlock(position, block);
    }
}
