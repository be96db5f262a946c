// Stand-in replacement for Hard_WireD_Lib's BlockSearchFindByStack: replaces the blocks joined to a start with a stack's block, using the player's items.
package hard_wire.lib.block.util;

import hard_wire.lib.event.block.BlockCreatedAndSet;
import hard_wire.lib.util.PlayerUtils;
import hard_wire.lib.world.Location;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

public class BlockSearchFindByStack extends BlockRemover {
	private final ItemStack stack;

	public BlockSearchFindByStack(Location start, EntityPlayer player, ItemStack stack, int blocksPerTick) {
		super(start, player, blocksPerTick);
		this.stack = stack;
	}

	@Override
	protected boolean handle(Location l) {
		if (!PlayerUtils.consumeInventoryItem(player, stack.func_77973_b(), stack.func_77960_j())) return false;
		super.handle(l);
		player.field_70170_p.func_147465_d(l.x, l.y, l.z, Block.func_149634_a(stack.func_77973_b()), stack.func_77960_j(), 3);
		MinecraftForge.EVENT_BUS.post(new BlockCreatedAndSet(player, l, stack));
		return true;
	}
}
