// Stand-in replacement for WorldEdit's legacy Pattern: gives the block to place at a position.
package com.sk89q.worldedit.patterns;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.blocks.BaseBlock;

public interface Pattern {
    BaseBlock next(Vector position);
}
