/*
 * The item form of the colored storage block. Its damage, 0 to 15, picks the tint from ItemDye's
 * color table and the name suffix from ItemDye's name table. func_77647_b returns that damage
 * unchanged.
 */
package hard_wire.buidlerstoolbox.common.block.powder;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;

public class ItemBlockPowderStorage extends ItemBlock {

	public ItemBlockPowderStorage(Block block){
		super(block);
		this.func_77627_a(true);
		this.func_77655_b(block.func_149739_a());
	}
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack stack, int damage)
    {
        return ItemDye.field_150922_c[stack.func_77960_j()];
    }
	public int func_77647_b(int damageValue)
    {
        return damageValue;
    }
	public String func_77667_c(ItemStack itemstack)
    {
        return super.func_77658_a() + "." + ItemDye.field_150921_b[itemstack.func_77960_j()];
    }
	
}
