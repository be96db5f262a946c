// Stand-in replacement for WorldEdit's BaseBlock: a block id with its data value.
package com.sk89q.worldedit.blocks;

public class BaseBlock {
    private final int id, data;

    public BaseBlock(int id, int data) {
        this.id = id;
        this.data = data;
    }

    public int getId() { return id; }
    public int getType() { return id; }
    public int getData() { return data; }
    public boolean isAir() { return id == 0; }

    // Same id, and same data unless either data is -1 (any data).
    public boolean equalsFuzzy(BaseBlock o) {
        return id == o.id && (data == o.data || data == -1 || o.data == -1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BaseBlock && id == ((BaseBlock) o).id && data == ((BaseBlock) o).data;
    }

    @Override
    public int hashCode() {
        return id << 4 ^ data;
    }
}
