// Stand-in for Minecraft 1.7.10's S35PacketUpdateTileEntity: a tile's position and its NBT.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
	public final int x, y, z, meta;
	private final NBTTagCompound tag;

	public S35PacketUpdateTileEntity(int x, int y, int z, int meta, NBTTagCompound tag) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.meta = meta;
		this.tag = tag;
	}

	public NBTTagCompound func_148857_g() {
		return tag;
	}
}
