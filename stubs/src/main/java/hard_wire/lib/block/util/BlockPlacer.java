// Stand-in replacement for Hard_WireD_Lib's BlockPlacer: places a stack's block at a list of locations, one a tick, using the player's items.
package hard_wire.lib.block.util;

import hard_wire.lib.event.block.BlockCreatedAndSet;
import hard_wire.lib.tick.handler.TickHandler;
import hard_wire.lib.util.PlayerUtils;
import hard_wire.lib.world.Location;

import java.util.ArrayDeque;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

public class BlockPlacer implements TickHandler.PlayerOperation {
	private final EntityPlayer player;
	private final ItemStack stack;
	private final ArrayDeque<Location> locations;

	public BlockPlacer(EntityPlayer player, ItemStack stack, List<Location> locations, int side) {
		this.player = player;
		this.stack = stack;
		this.locations = new ArrayDeque<>(locations);
	}

	@Override
	public boolean runTick() {
		Location l = locations.poll();
		if (l != null && l.getBlock() == Blocks.field_150350_a) {
			if (!PlayerUtils.consumeInventoryItem(player, stack.func_77973_b(), stack.func_77960_j())) return true;
			player.field_70170_p.func_147465_d(l.x, l.y, l.z, Block.func_149634_a(stack.func_77973_b()), stack.func_77960_j(), 3);
			MinecraftForge.EVENT_BUS.post(new BlockCreatedAndSet(player, l, stack));
		}
		return locations.isEmpty();
	}
}
