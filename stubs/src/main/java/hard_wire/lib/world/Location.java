// Stand-in replacement for Hard_WireD_Lib's Location: a block position in a world, with block and tile access.
package hard_wire.lib.world;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Location {
	public IBlockAccess world;
	public int x, y, z, dimension;

	public Location(IBlockAccess world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		if (world instanceof World) dimension = ((World) world).field_73011_w.field_76574_g;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Block getBlock() {
		return world.func_147439_a(x, y, z);
	}

	public void setBlock(Block block) {
		((World) world).func_147449_b(x, y, z, block);
	}

	public TileEntity getTileEntity() {
		return world.func_147438_o(x, y, z);
	}

	public void markForUpdate() {
		((World) world).func_147471_g(x, y, z);
	}

	public Vec3 getVec3() {
		return Vec3.func_72443_a(x, y, z);
	}

	public Location setRelative(ForgeDirection dir) {
		x += dir.offsetX;
		y += dir.offsetY;
		z += dir.offsetZ;
		return this;
	}

	public Location getRelative(ForgeDirection dir) {
		return clone().setRelative(dir);
	}

	@Override
	public Location clone() {
		Location l = new Location(world, x, y, z);
		l.dimension = dimension;
		return l;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Location)) return false;
		Location l = (Location) o;
		return l.x == x && l.y == y && l.z == z && l.dimension == dimension;
	}

	@Override
	public int hashCode() {
		return ((x * 31 + y) * 31 + z) * 31 + dimension;
	}

	public NBTTagCompound writeToTag() {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("x", x);
		tag.func_74768_a("y", y);
		tag.func_74768_a("z", z);
		tag.func_74768_a("dimension", dimension);
		return tag;
	}

	/** The location read has no world, only its dimension. */
	public static Location createFromTag(NBTTagCompound tag) {
		Location l = new Location(null, tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
		l.dimension = tag.func_74762_e("dimension");
		return l;
	}
}
