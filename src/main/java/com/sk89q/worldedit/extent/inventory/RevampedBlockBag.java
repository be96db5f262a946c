package com.sk89q.worldedit.extent.inventory;

import com.sk89q.worldedit.WorldVector;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.blocks.BaseItem;

/**
 * Contract used by BlockBagExtentExtended: fetch calls record what a batch will take and
 * flushChanges applies it. Implementations must also extend BlockBag, since the extent casts to
 * it. UnplaceableBlockException from fetchPlacedBlock refuses the block; any other
 * BlockBagException is counted as missing.
 */
public abstract interface RevampedBlockBag {
		/**
		 * Notify this bag that a block has dropped.
		 *
		 * @param id ID of the dropped block
		 * @param data Data of the dropped block
		 * @throws BlockBagException On an error
		 */
		void storeDroppedBlock(int id, int data) throws BlockBagException;
	/**
	 * Fetch a block that is to be placed in the world from the bag.
	 *
	 * @param id ID of the placed block
	 * @param data Data of the placed block
	 * @throws BlockBagException On an error
	 */
	void fetchPlacedBlock(int id, int data) throws BlockBagException;

	/**
	 * Fetch a block that is to be placed in the world from the bag.
	 *
	 * <p>This method only has to check changes. 
	 *</p> 
	 * @param block The block to check for
	 * @throws BlockBagException On an error
	 */
	void fetchBlock(BaseBlock block) throws BlockBagException;

	/**
	 * Fetch an item from the bag.
	 *
	 * @param item the item
	 * @throws BlockBagException On an error
	 */
	void fetchItem(BaseItem item) throws BlockBagException;

	/**
	 * Return a block to the bag.
	 *
	 * <p>This method only has to check changes. 
	 *</p> 
	 * @param block the block to store
	 * @throws BlockBagException On an error
	 */
	void storeBlock(BaseBlock block) throws BlockBagException;

	/**
	 * Return a item into the bag.
	 *
	 * @param item the item to return
	 * @throws BlockBagException On an error
	 */
	void storeItem(BaseItem item) throws BlockBagException;

	/**
	 * Check to see if it the bag has the given block but never remove it.
	 *
	 * <p>This method only has to check changes. 
	 *</p>
	 * @param block the block to check for
	 * @return true if the block exists
	 */
	boolean peekBlock(BaseBlock block);
	
	/**
	 * Flush any changes needed ie: removal of placed blocks.
	 */
	void flushChanges();
	
	/**
	 * Register a block position as a source of blocks 
	 * @param pos the source position
	 */
	void addSourcePosition(WorldVector pos);
	/**
	 * Same thing as addSourcePosition but this is a single block instead of a container of many blocks
	 * @param pos the source position
	 */
	void addSingleSourcePosition(WorldVector pos);
}
