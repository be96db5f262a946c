// Stand-in replacement for WorldEdit's Extent: something blocks are read from and set in.
package com.sk89q.worldedit.extent;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.WorldEditException;
import com.sk89q.worldedit.blocks.BaseBlock;

public interface Extent {
    BaseBlock getBlock(Vector position);

    default BaseBlock getLazyBlock(Vector position) {
        return getBlock(position);
    }

    boolean setBlock(Vector position, BaseBlock block) throws WorldEditException;
}
