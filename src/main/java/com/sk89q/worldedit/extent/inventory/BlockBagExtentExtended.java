package com.sk89q.worldedit.extent.inventory;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.WorldEditException;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.extent.Extent;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Extent that draws each placed block from a RevampedBlockBag and tallies, per type id, the blocks
 * the bag could not supply; popMissing hands over that tally.
 */
public class BlockBagExtentExtended extends BlockBagExtent {

	public BlockBagExtentExtended(Extent domain, RevampedBlockBag blockBag) {
		// The bag must also extend BlockBag, or this cast throws ClassCastException.
		super(domain, (BlockBag) blockBag);
		this.blockBag = blockBag;
	}
	protected Map<Integer, Integer> baseMissingBlocks = new HashMap<Integer, Integer>();
	protected RevampedBlockBag blockBag;

	@Nullable
	@Override
	public BlockBag getBlockBag() {
		return (BlockBag) blockBag;
	}

	/**
	 * Set a bag to use.
	 *
	 * @param blockBag A block bag, or {@code null}
	 */
	public void setBlockBag(@Nullable RevampedBlockBag blockBag) {
		// Replaces only this class's field; the bag given to the superclass constructor stays as
		// it was.
		this.blockBag = blockBag;
	}
	/**
	 * Returns the missing counts gathered since the last call, then starts a fresh tally and
	 * position log; the caller owns the returned map.
	 */
	public Map<Integer, Integer> popMissing() {
		positions = new HashMap<Vector, Integer>();
		Map<Integer, Integer> missingBlocks = baseMissingBlocks;
		baseMissingBlocks = new HashMap<Integer, Integer>();
		return missingBlocks;
	}
	
	Map<Vector, Integer> positions = new HashMap<Vector, Integer>();

	@Override
	public boolean setBlock(Vector position, BaseBlock nextBlock) throws WorldEditException {
		if (blockBag != null) {
			BaseBlock existingBlock = getExtent().getLazyBlock(position);
			int existing = existingBlock.getType();
			int type = nextBlock.getType();
			int data = nextBlock.getData();

			// Every call is counted, even ones that write nothing, so only the first call for a
			// position in a batch can place a block; later calls return false.
			if (!positions.containsKey(position))
				positions.put(position, 1);
			else
				positions.put(position, positions.get(position)+1);

			if (existingBlock.isAir() || !existingBlock.equalsFuzzy(nextBlock)) {
				if (positions.get(position) == 1) {
					// We are placing a different type; air needs nothing from the bag
					// Break the existing block if it's not air
					try {
						if (!nextBlock.isAir()) blockBag.fetchPlacedBlock(type, data);
					} catch (UnplaceableBlockException e) {
						return false;
					} catch (BlockBagException e) {
						// Counts one missing block per failed fetch of this type id.
						if (!baseMissingBlocks.containsKey(type))
							baseMissingBlocks.put(type, 1);
						else
							baseMissingBlocks.put(type, baseMissingBlocks.get(type)+1);
						return false;
					}

					// The old block is handed back only after the new one was fetched; a failed
					// store does not stop the placement.
					if (!existingBlock.isAir()) {
						try {
							blockBag.storeDroppedBlock(existing, existingBlock.getData());
						} catch (BlockBagException e) {
							// Not a big deal
						}
					}
					return getExtent().setBlock(position, nextBlock);
				}
			} else {
				// The "new" block is the same as the old block
				if (existingBlock.equals(nextBlock)) {
					return false;
				}
				return getExtent().setBlock(position, nextBlock);
			}
		} else {
			// Without a bag the block is set as it is.
			return getExtent().setBlock(position, nextBlock);
		}
		return false;
	}

}
