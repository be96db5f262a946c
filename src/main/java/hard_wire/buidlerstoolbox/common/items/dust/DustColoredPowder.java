/*
 * A colored dust item with 32 subtypes: metas 0 to 15 are plain colors and 16 to 31 are light
 * variants. Each meta maps back to an index from 0 to 15 into ItemDye's tables for its name and
 * color. Using it on a face places a powder light beside that face, gives its TilePowderLight that
 * color index and takes one item. The config flag ABpowderLights decides whether the light
 * variants are listed and which metas may place.
 */
package hard_wire.buidlerstoolbox.common.items.dust;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hard_wire.buidlerstoolbox.common.BuildersToolbox;
import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.buidlerstoolbox.common.block.powder.TilePowderLight;
import hard_wire.lib.world.Location;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class DustColoredPowder extends Item
{
	private String name = "dustColored";

	public DustColoredPowder()
	{
		this.func_77637_a(Proxy_Common.Tabs.mainTab);
		this.func_77655_b("BuildersToolbox" + "_" + name);
		this.func_77627_a(true);
		this.func_111206_d("BuildersToolbox:" + "dust/colored/" + name + "Grey");
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		int i = stack.func_77960_j();
		// Example: meta 20 gives i = 4, so the name ends in dye entry 4 plus _light; meta 4 gives
		// the same entry without the suffix.
		if (stack.func_77960_j() > 15)
		{
			i = stack.func_77960_j() - 16;
			return super.func_77658_a() + "." + ItemDye.field_150923_a[i] + "_light";
		}
		else
			return super.func_77658_a() + "." + ItemDye.field_150923_a[i];
	}

	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tabs, List subItems)
	{

		for (int i = 0; i < 16; ++i)
		{
			subItems.add(new ItemStack(item, 1, i));
		}
		// The light variants are listed only when ABpowderLights is enabled.
		if (BuildersToolbox.instance.config.ABpowderLights) for (int i = 16; i < 32; ++i)
		{
			subItems.add(new ItemStack(item, 1, i));
		}
	}

	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack stack, int damage)
	{
		int color = stack.func_77960_j();
		// Meta 4 and meta 20 both read color index 4.
		if (stack.func_77960_j() > 15)
		{
			color = stack.func_77960_j() - 16;
		}
		return ItemDye.field_150922_c[color];
	}

	public String getName()
	{
		return this.name;
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float tx, float ty, float tz)
	{

		Location loc = new Location(world, x, y, z);
		// The target is the block next to the clicked face, not the clicked block itself.
		loc.setRelative(ForgeDirection.getOrientation(side));
		int color = stack.func_77960_j();
		if (stack.func_77960_j() > 15)
		{
			color = stack.func_77960_j() - 16;
		}
		// With ABpowderLights off every meta places; with it on, only metas 16 to 31 place, and
		// metas 0 to 15 do nothing yet still return true.
		if (!BuildersToolbox.instance.config.ABpowderLights || stack.func_77960_j() > 15)
		{
			loc.setBlock(Proxy_Common.Blocks.powderLight);
			((TilePowderLight) loc.getTileEntity()).setColorofParticle(color);
			// One item is consumed only if the block at loc is a powder light after setBlock.
			if (loc.getBlock() == Proxy_Common.Blocks.powderLight)
			{
				stack.field_77994_a--;
			}
		}
		return true;
	}

}
