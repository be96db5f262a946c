// Stand-in for Minecraft 1.7.10's TileEntity with Forge's additions: ids for saving, NBT, the description packet.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
	public static final Map<String, Class<? extends TileEntity>> classById = new HashMap<String, Class<? extends TileEntity>>();
	public static final Map<Class<? extends TileEntity>, String> idByClass = new HashMap<Class<? extends TileEntity>, String>();

	/**
	 * A repeated id replaces the earlier class here; Minecraft's TileEntity throws
	 * IllegalArgumentException for a duplicate id.
	 */
	public static void func_145826_a(Class<? extends TileEntity> type, String id) {
		classById.put(id, type);
		idByClass.put(type, id);
	}

	public static TileEntity func_145827_c(NBTTagCompound tag) {
		try {
			TileEntity tile = classById.get(tag.func_74779_i("id")).newInstance();
			tile.func_145839_a(tag);
			return tile;
		} catch (ReflectiveOperationException | NullPointerException e) {
			return null;
		}
	}

	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	public int field_145847_g = -1;

	public World func_145831_w() {
		return field_145850_b;
	}

	public void func_145834_a(World world) {
		field_145850_b = world;
	}

	public Block func_145838_q() {
		return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
	}

	public void func_145839_a(NBTTagCompound tag) {
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag) {
		// An unregistered class is written with a null id here; Minecraft's TileEntity throws a
		// RuntimeException instead.
		tag.func_74778_a("id", idByClass.get(getClass()));
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	public boolean canUpdate() {
		return true;
	}

	public void func_145845_h() {
	}

	public Packet func_145844_m() {
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
	}
}
