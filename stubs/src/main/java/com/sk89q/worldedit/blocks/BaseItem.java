// Stand-in replacement for WorldEdit's BaseItem: an item id with its damage value.
package com.sk89q.worldedit.blocks;

public class BaseItem {
    private final int id;
    private final short data;

    public BaseItem(int id, short data) {
        this.id = id;
        this.data = data;
    }

    public int getType() { return id; }
    public short getData() { return data; }
}
