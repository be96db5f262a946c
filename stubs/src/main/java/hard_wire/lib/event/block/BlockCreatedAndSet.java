// Stand-in replacement for Hard_WireD_Lib's BlockCreatedAndSet: posted on the Forge bus after the library places a block from a stack.
package hard_wire.lib.event.block;

import cpw.mods.fml.common.eventhandler.Event;

import hard_wire.lib.world.Location;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class BlockCreatedAndSet extends Event {
	public final EntityPlayer player;
	public final Location setBlock;
	public final ItemStack usedItemStack;

	public BlockCreatedAndSet(EntityPlayer player, Location setBlock, ItemStack usedItemStack) {
		this.player = player;
		this.setBlock = setBlock;
		this.usedItemStack = usedItemStack;
	}
}
