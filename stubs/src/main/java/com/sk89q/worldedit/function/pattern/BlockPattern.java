// Stand-in replacement for WorldEdit's BlockPattern: the same block at every position.
package com.sk89q.worldedit.function.pattern;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.blocks.BaseBlock;

public class BlockPattern {
    private final BaseBlock block;

    public BlockPattern(BaseBlock block) {
        this.block = block;
    }

    public BaseBlock apply(Vector position) {
        return block;
    }
}
