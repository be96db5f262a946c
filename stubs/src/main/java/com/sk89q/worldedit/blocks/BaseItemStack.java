// Stand-in replacement for WorldEdit's BaseItemStack: an item with an amount.
package com.sk89q.worldedit.blocks;

public class BaseItemStack extends BaseItem {
    private final int amount;

    public BaseItemStack(int id, int amount, short data) {
        super(id, data);
        this.amount = amount;
    }

    public int getAmount() { return amount; }
}
