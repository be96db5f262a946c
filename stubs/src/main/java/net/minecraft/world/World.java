// Stand-in for Minecraft 1.7.10's World: blocks, metadata and tile entities by position, dropped items, ray traces.
// One world stands for the integrated server's and the client's copy, so isRemote is false.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class World implements IBlockAccess {
	public boolean field_72995_K;
	public final WorldProvider field_73011_w = new WorldProvider();
	public final List field_72996_f = new ArrayList();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	public final Map<List<Integer>, TileEntity> tileEntities = new LinkedHashMap<List<Integer>, TileEntity>();

	private static List<Integer> key(int x, int y, int z) {
		List<Integer> key = new ArrayList<Integer>(3);
		key.add(x);
		key.add(y);
		key.add(z);
		return key;
	}

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(key(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metadata.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(key(x, y, z));
	}

	/** Sets the block and its metadata; a changed block breaks the old one and drops its tile, and the new block gets the tile it asks for. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		List<Integer> key = key(x, y, z);
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		blocks.put(key, block);
		metadata.put(key, meta);
		if (old != block) {
			old.func_149749_a(this, x, y, z, old, oldMeta);
			tileEntities.remove(key);
		}
		if (block.hasTileEntity(meta) && !tileEntities.containsKey(key)) {
			TileEntity tile = block.createTileEntity(this, meta);
			if (tile != null) {
				tile.func_145834_a(this);
				tile.field_145851_c = x;
				tile.field_145848_d = y;
				tile.field_145849_e = z;
				tileEntities.put(key, tile);
			}
		}
		if ((flags & 2) != 0) func_147471_g(x, y, z);
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	/** On a client, hands the tile's description packet to its own onDataPacket, as the client's copy would receive it. */
	public void func_147471_g(int x, int y, int z) {
		TileEntity tile = func_147438_o(x, y, z);
		if (tile == null || FMLCommonHandler.instance().getSide() != Side.CLIENT) return;
		Packet packet = tile.func_145844_m();
		if (packet instanceof S35PacketUpdateTileEntity) tile.onDataPacket(null, (S35PacketUpdateTileEntity) packet);
	}

	public boolean func_72838_d(Entity entity) {
		return field_72996_f.add(entity);
	}

	public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to) {
		return func_147447_a(from, to, false, false, false);
	}

	/** Walks block by block from one point to the other and gives the first block that is not air, with the side entered and the hit vector. */
	public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean stopOnLiquid, boolean ignoreNoBoundingBox, boolean returnLastUncollidable) {
		double[] start = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
		double[] delta = {to.field_72450_a - start[0], to.field_72448_b - start[1], to.field_72449_c - start[2]};
		int[] pos = new int[3], step = new int[3];
		double[] next = new double[3];
		for (int axis = 0; axis < 3; axis++) {
			pos[axis] = (int) Math.floor(start[axis]);
			step[axis] = delta[axis] > 0 ? 1 : -1;
			double toBorder = delta[axis] > 0 ? pos[axis] + 1 - start[axis] : start[axis] - pos[axis];
			next[axis] = delta[axis] == 0 ? Double.POSITIVE_INFINITY : toBorder / Math.abs(delta[axis]);
		}
		MovingObjectPosition last = null;
		while (true) {
			int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
			double t = next[axis];
			if (t > 1) return returnLastUncollidable ? last : null;
			pos[axis] += step[axis];
			next[axis] += 1 / Math.abs(delta[axis]);
			int side = axis == 0 ? (step[0] > 0 ? 4 : 5) : axis == 1 ? (step[1] > 0 ? 0 : 1) : (step[2] > 0 ? 2 : 3);
			Vec3 hit = Vec3.func_72443_a(start[0] + delta[0] * t, start[1] + delta[1] * t, start[2] + delta[2] * t);
			MovingObjectPosition position = new MovingObjectPosition(pos[0], pos[1], pos[2], side, hit);
			if (func_147439_a(pos[0], pos[1], pos[2]) != Blocks.field_150350_a) return position;
			position.field_72313_a = MovingObjectPosition.MovingObjectType.MISS;
			last = position;
		}
	}
}
