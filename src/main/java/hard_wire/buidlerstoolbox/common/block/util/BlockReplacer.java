/*
 * Narrows BlockSearchFindByStack's match to scaffolding of one color: a location passes only when
 * origin and offset both have a tile entity, the parent's stack-based condition holds, and the
 * offset tile's color index equals the one given.
 */
package hard_wire.buidlerstoolbox.common.block.util;

import hard_wire.buidlerstoolbox.common.block.layout.TileLayoutScafolding;
import hard_wire.lib.block.util.BlockSearchFindByStack;
import hard_wire.lib.world.Location;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class BlockReplacer extends BlockSearchFindByStack
{
	private int colorIndex;

	public BlockReplacer(Location start, EntityPlayer player, ItemStack stack, int colorIndex)
	{
		super(start, player, stack, 1);
		this.colorIndex = colorIndex;
	}

	@Override
	public boolean getCondition(Location origin, Location offset)
	{
		// Calling getColorIndex on a missing tile would throw NullPointerException, so blocks
		// without a tile are rejected first.
		if (origin.getTileEntity() == null || offset.getTileEntity() == null) return false;
		// The && keeps the cast from running when the parent condition rejects the block.
		return super.getCondition(origin, offset) && colorIndex == ((TileLayoutScafolding) offset.getTileEntity()).getColorIndex();
	}

}
