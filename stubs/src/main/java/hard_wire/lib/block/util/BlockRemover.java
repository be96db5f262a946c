// Stand-in replacement for Hard_WireD_Lib's BlockRemover: finds the blocks joined to a start and removes them over ticks as the player would.
package hard_wire.lib.block.util;

import hard_wire.lib.tick.handler.TickHandler;
import hard_wire.lib.world.Location;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockRemover implements TickHandler.PlayerOperation {
	protected Block originBlock;
	protected final Location start;
	protected final EntityPlayer player;
	private final int blocksPerTick;
	private ArrayDeque<Location> found;

	public BlockRemover(Location start, EntityPlayer player, int blocksPerTick) {
		this.start = start;
		this.player = player;
		this.blocksPerTick = blocksPerTick;
		originBlock = start.getBlock();
	}

	public boolean getCondition(Location origin, Location offset) {
		return offset.getBlock() == originBlock;
	}

	/** Every position joined to start through neighbours that meet the condition (start too when it does). */
	private ArrayDeque<Location> gather() {
		ArrayDeque<Location> result = new ArrayDeque<>();
		Set<Location> seen = new HashSet<>();
		ArrayDeque<Location> open = new ArrayDeque<>();
		seen.add(start);
		open.add(start);
		if (getCondition(start, start)) result.add(start);
		while (!open.isEmpty()) {
			Location p = open.poll();
			for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
				Location n = p.getRelative(d);
				if (seen.add(n) && getCondition(start, n)) {
					result.add(n);
					open.add(n);
				}
			}
		}
		return result;
	}

	@Override
	public boolean runTick() {
		if (found == null) found = gather();
		for (int i = 0; i < blocksPerTick && !found.isEmpty(); i++)
			if (!handle(found.poll())) return true;
		return found.isEmpty();
	}

	/** Acts on one gathered position; false stops the operation. */
	protected boolean handle(Location l) {
		l.getBlock().removedByPlayer(player.field_70170_p, player, l.x, l.y, l.z);
		return true;
	}
}
