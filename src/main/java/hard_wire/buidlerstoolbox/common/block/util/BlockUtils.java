package hard_wire.buidlerstoolbox.common.block.util;

import hard_wire.buidlerstoolbox.common.block.layout.BlockLayoutScaffolding;
import hard_wire.buidlerstoolbox.common.block.layout.TileLayoutScafolding;
import hard_wire.lib.world.Location;

import net.minecraftforge.common.util.ForgeDirection;

public class BlockUtils
{

	/** Get the last block of the series of same blocks relative to the direction you want to it go, starting at the location point
	 * @param start The first block in the series
	 * @param dir The direction you want to search for the end
	 * @param returnEnd If true return the end stack, else, return the last found, otherwise
	 * @param respectColor If true, also stop at a scaffolding block whose color differs from the start
	 * @return The end or last found of the series
	 */
	public static Location getBlockAtEnd(Location start, ForgeDirection dir, boolean returnEnd, boolean respectColor)
	{
		// UNKNOWN has no offset, so stepping would never leave the start. The start is returned
		// unchanged.
		if (dir == ForgeDirection.UNKNOWN)
		{
			return start;
		}
		Location offset = start.clone();
		while (offset.getBlock() == start.getBlock())
		{
			if (respectColor && start.getBlock() instanceof BlockLayoutScaffolding && offset.getBlock() instanceof BlockLayoutScaffolding)
			{
				// On a color change the end is the first block of the other color, and the last
				// found is the block of the start's color before it.
				if (((TileLayoutScafolding) offset.getTileEntity()).getColorIndex() != ((TileLayoutScafolding) start.getTileEntity()).getColorIndex())
				{
					return returnEnd ? offset : offset.getRelative(dir.getOpposite());
				}
			}
			// If the next block differs and returnEnd is false, stop on the last matching block.
			// Otherwise keep walking.
			if (!(offset.getRelative(dir).getBlock() == start.getBlock()) && !returnEnd)
			{
				return offset;

			}
			offset.setRelative(dir);
		}
		// When returnEnd is true, this is the first block past the series.
		return offset;
	}
}
