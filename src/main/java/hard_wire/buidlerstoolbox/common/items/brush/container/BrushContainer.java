/*
 * A Container that adds no slots of its own: func_75145_c always returns true and func_82846_b
 * always returns null.
 */
package hard_wire.buidlerstoolbox.common.items.brush.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

public class BrushContainer extends Container
{

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return true;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotNum)
	{

		return null;
	}

}
