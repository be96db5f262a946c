// Stand-in replacement for WorldEdit's BlockType: what a block gives into a block bag.
package com.sk89q.worldedit.blocks;

public class BlockType {
    // The item of the same id and data; air gives nothing.
    public static BaseItem getBlockBagItem(int id, int data) {
        return id == 0 ? null : new BaseItem(id, (short) data);
    }
}
