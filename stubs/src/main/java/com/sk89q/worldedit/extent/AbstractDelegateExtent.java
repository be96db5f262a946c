// Stand-in replacement for WorldEdit's AbstractDelegateExtent: passes reads and sets on to the extent it wraps.
package com.sk89q.worldedit.extent;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.WorldEditException;
import com.sk89q.worldedit.blocks.BaseBlock;

public abstract class AbstractDelegateExtent implements Extent {
    // The mod replaces this field by reflection under this name.
    private Extent extent;

    protected AbstractDelegateExtent(Extent extent) {
        this.extent = extent;
    }

    public Extent getExtent() {
        return extent;
    }

    @Override
    public BaseBlock getBlock(Vector position) {
        return extent.getBlock(position);
    }

    @Override
    public boolean setBlock(Vector position, BaseBlock block) throws WorldEditException {
        return extent.setBlock(position, block);
    }
}
