/*
 * Serves blocks from a player's inventory but leaves the inventory untouched until flushChanges
 * runs. Each fetch only adds one to a per-slot count in mapToFlush, and it fails once a slot's
 * count would pass that slot's field_77994_a. flushChanges then subtracts every count from its
 * slot and empties the map. fetchPlacedBlock screens block ids before fetching, and peekBlock runs
 * a fetch against a copy of the counts that it puts back afterwards, so a batch of fetches must
 * end with flushChanges.
 */
package com.sk89q.worldedit.extent.inventory;

import com.sk89q.worldedit.WorldVector;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.blocks.BaseItem;
import com.sk89q.worldedit.blocks.BaseItemStack;
import com.sk89q.worldedit.blocks.BlockType;
import com.sk89q.worldedit.forge.ForgeUtil;

import hard_wire.lib.util.PlayerUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class ForgePlayerInventoryBag extends BlockBag implements RevampedBlockBag {

	protected EntityPlayerMP player;
	protected boolean keepDroppedBlocks;

	public ForgePlayerInventoryBag(EntityPlayerMP player, boolean keepDroppedBlocks) {
		this.player = player;
		this.keepDroppedBlocks = keepDroppedBlocks;
	}

	@Override
	public void fetchPlacedBlock(int id, int data) throws BlockBagException {
		// Ids in the first group pass without reserving anything, ids in the second group are
		// refused with UnplaceableBlockException, and any other id goes to fetchBlock as a block
		// with the given data.
		switch(id) {
			case 8:
			case 9:
			case 10:
			case 11:
				// Liquids OK
				break;
			case 89:
			case 90:
			case 14:
			case 15:
			case 16:
			case 46:
			case 52:
			case 56:
			case 59:
			case 7:
			case 73:
			case 74:
			case 78:
				throw new UnplaceableBlockException();

			default:
				fetchBlock(new BaseBlock(id, data));
		}
	}

	/**
	 * Maps an inventory slot index to the number of items reserved in that slot since the last
	 * flushChanges.
	 */
	protected HashMap<Integer, Integer> mapToFlush = new HashMap<Integer, Integer>();

	@Override
	public void fetchBlock(BaseBlock block) throws BlockBagException {
			ItemStack stack = ForgeUtil.toForgeItemStack(new BaseItemStack(block.getId(), 1, (short) block.getData()));
			// The slot returned by PlayerUtils.getSlotWithItemMeta is where the search below
			// starts; -1 makes the fetch fail at once.
			int slotWithStack = PlayerUtils.getSlotWithItemMeta(player, stack.func_77973_b(), stack.func_77960_j());
			if(slotWithStack == -1)
				throw new BlockBagException();
			// Once a slot is all reserved, the next slot holding this item and data is used.
			for(int slot = slotWithStack; slot < player.field_71071_by.field_70462_a.length; slot++) {
				ItemStack held = player.field_71071_by.field_70462_a[slot];
				// Example: two matching slots hold 2 each. Fetches one and two reserve the first
				// slot; the third finds its count 2 not below 2 and moves on to the second slot.
				if(stack.func_77969_a(held) && (!mapToFlush.containsKey(slot) || mapToFlush.get(slot) < held.field_77994_a)) {
					slotWithStack = slot;
					break;
				}
			}
			// If no slot had room, slotWithStack still holds the starting slot, so its count goes
			// past the stack and the check below throws.
			int stacksize = player.field_71071_by.field_70462_a[slotWithStack].field_77994_a;
			if(!mapToFlush.containsKey(slotWithStack))
				mapToFlush.put(slotWithStack, 1);
			else
				mapToFlush.put(slotWithStack, mapToFlush.get(slotWithStack)+1);
			int required = mapToFlush.get(slotWithStack);
			// Reservations never exceed the stack: with 3 items in the only slot, the fourth fetch
			// clamps the count back to 3 and throws.
			if(required > stacksize) {
				mapToFlush.put(slotWithStack, stacksize);
				throw new BlockBagException();
			}
	}

	@Override
	public void fetchItem(BaseItem item) throws BlockBagException {/*nothing*/}

	@Override
	public void storeDroppedBlock(int id, int data) throws BlockBagException {
		BaseItem dropped = BlockType.getBlockBagItem(id, data);
		if (dropped == null) return;
		if (dropped.getType() == 0) return;
		storeItem(dropped);
	}

	@Override
	public void storeBlock(BaseBlock block) throws BlockBagException {/*nothing*/}

	@Override
	public void storeItem(BaseItem item) throws BlockBagException {/*nothing*/}

	@Override
	public boolean peekBlock(BaseBlock block) {
		// The fetch's reservation is taken back, so a peek never removes an item.
		HashMap<Integer, Integer> reserved = new HashMap<Integer, Integer>(mapToFlush);
		try {
			fetchBlock(block);
			storeBlock(block);
			return true;
		} catch (BlockBagException e) {
			return false;
		} finally {
			mapToFlush = reserved;
		}
	}

	@Override
	public void flushChanges() {
		Iterator<Map.Entry<Integer, Integer>> iter = mapToFlush.entrySet().iterator();
		while(iter.hasNext()) {
			Map.Entry<Integer, Integer> entry = iter.next();
			int slot = entry.getKey(), amount = entry.getValue();
			// Subtracting each reservation here is what removes the placed items; a slot that
			// reaches zero or less is set to null.
			player.field_71071_by.field_70462_a[slot].field_77994_a-=amount;
			if(player.field_71071_by.field_70462_a[slot].field_77994_a <= 0)
				player.field_71071_by.field_70462_a[slot] = null;
		}
		player.func_71120_a(player.field_71069_bz);
		// Clearing the counts keeps a second flush from subtracting the same items again.
		mapToFlush.clear();
	}
	@Override
	public void addSourcePosition(WorldVector pos) {/*nothing*/}

	@Override
	public void addSingleSourcePosition(WorldVector pos) {/*nothing*/}

}
