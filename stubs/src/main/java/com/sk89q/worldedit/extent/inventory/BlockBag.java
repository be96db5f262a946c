// Stand-in replacement for WorldEdit's BlockBag: a store that placed blocks are drawn from and removed blocks go to.
package com.sk89q.worldedit.extent.inventory;

import com.sk89q.worldedit.WorldVector;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.blocks.BaseItem;

public abstract class BlockBag {
    /**
     * Abstract here; WorldEdit's BlockBag implements this by fetching the block's item through
     * fetchItem.
     */
    public abstract void fetchPlacedBlock(int id, int data) throws BlockBagException;

    public abstract void fetchBlock(BaseBlock block) throws BlockBagException;

    public abstract void fetchItem(BaseItem item) throws BlockBagException;

    public abstract void storeDroppedBlock(int id, int data) throws BlockBagException;

    public abstract void storeBlock(BaseBlock block) throws BlockBagException;

    public abstract void storeItem(BaseItem item) throws BlockBagException;

    public abstract boolean peekBlock(BaseBlock block);

    public abstract void flushChanges();

    public abstract void addSourcePosition(WorldVector pos);

    public abstract void addSingleSourcePosition(WorldVector pos);
}
