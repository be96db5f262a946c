// Stand-in replacement for WorldEdit's MultiStageReorder: holds block changes until flush, then sets them in order.
package com.sk89q.worldedit.extent.reorder;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.WorldEditException;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.extent.AbstractDelegateExtent;
import com.sk89q.worldedit.extent.Extent;
import java.util.LinkedHashMap;
import java.util.Map;

public class MultiStageReorder extends AbstractDelegateExtent {
    private Map<Vector, BaseBlock> pending = new LinkedHashMap<Vector, BaseBlock>();

    public MultiStageReorder(Extent extent) {
        super(extent);
    }

    // Queued; a later change to the same position replaces the earlier one.
    @Override
    public boolean setBlock(Vector position, BaseBlock block) {
        pending.put(position, block);
        return true;
    }

    public void flush() throws WorldEditException {
        Map<Vector, BaseBlock> changes = pending;
        pending = new LinkedHashMap<Vector, BaseBlock>();
        for (Map.Entry<Vector, BaseBlock> e : changes.entrySet()) {
            getExtent().setBlock(e.getKey(), e.getValue());
        }
    }
}
