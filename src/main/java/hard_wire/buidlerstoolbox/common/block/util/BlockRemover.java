/*
 * A BlockRemover that accepts a block at offset only when it equals the inherited originBlock and
 * its TileLayoutScafolding tile has the color index given at construction.
 */
package hard_wire.buidlerstoolbox.common.block.util;

import hard_wire.buidlerstoolbox.common.block.layout.TileLayoutScafolding;
import hard_wire.lib.world.Location;

import net.minecraft.entity.player.EntityPlayer;

public class BlockRemover extends hard_wire.lib.block.util.BlockRemover
{
	private int colorIndex;

	public BlockRemover(Location start, EntityPlayer player, int colorIndex)
	{
		super(start, player, 1);
		this.colorIndex = colorIndex;
	}

	@Override
	public boolean getCondition(Location origin, Location offset)
	{
		// The ternary short-circuits: the tile is cast and read only after the block matches, and
		// the origin argument is not consulted.
		return originBlock == offset.getBlock()? colorIndex == ((TileLayoutScafolding) offset.getTileEntity()).getColorIndex(): false;
	}
}
