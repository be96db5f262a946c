// Stand-in replacement for Hard_WireD_Lib's MultiCTexturedMultiBlock: connected textures, a face's icon chosen by which of its four in-plane neighbours join it.
package hard_wire.lib.blocks.core.multiblock;

import hard_wire.lib.blocks.core.MultiTexturedBlock;
import hard_wire.lib.world.Location;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class MultiCTexturedMultiBlock extends MultiTexturedBlock {
	/** One icon for each set of joined neighbours (bit i: the i-th in-plane direction). */
	public MultiCTexturedMultiBlock(Material material, String modID, String name, String folder, int unused) {
		super(material, modID, name, folder, 16, unused);
	}

	public boolean getConnectable(Location origin, Location offset) {
		return offset.getBlock() == this;
	}

	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		Location origin = new Location(world, x, y, z);
		int mask = 0, bit = 0;
		for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
			if (d.ordinal() / 2 == side / 2) continue;
			if (getConnectable(origin, origin.getRelative(d))) mask |= 1 << bit;
			bit++;
		}
		return icons[mask];
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		return icons[0];
	}
}
