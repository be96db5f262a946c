/*
 * Item form of the scaffolding. It shows the colour in tooltips, tints itself by colour, and
 * places blocks. A normal use places one block whose tile gets the stack's colour; a sneaking use
 * queues a BlockPlacer over a square on the clicked face.
 */
package hard_wire.buidlerstoolbox.common.block.layout;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hard_wire.lib.block.util.BlockPlacer;
import hard_wire.lib.block.util.BlockUtils;
import hard_wire.lib.event.block.BlockCreatedAndSet;
import hard_wire.lib.tick.handler.TickHandler;
import hard_wire.lib.util.PlayerUtils;
import hard_wire.lib.world.Location;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

public class ItemBlockLayoutScafolding extends ItemBlock
{

	public ItemBlockLayoutScafolding(Block block)
	{
		super(block);
		func_77655_b(block.func_149739_a());
	}

	 public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		 if (stack.func_77942_o())
		 {
			 // The tag's colour indexes the dye-name table, so it must lie between 0 and 15.
			 list.add("Color: " + ItemDye.field_150923_a[stack.field_77990_d.func_74762_e(BlockLayoutScaffolding.colorID)]);
		 }
		 else
		 {
			 // With no tag, the tooltip shows the colour of the scaffolding tile the player is
			 // looking at, up to 15 blocks away, and nothing when no such tile is there.
			 MovingObjectPosition rayTrace = player.func_70614_a(15, 0.01F);
			 TileEntity tile = new Location(player.field_70170_p, rayTrace.field_72311_b,rayTrace.field_72312_c,rayTrace.field_72309_d).getTileEntity();
			 if (tile instanceof TileLayoutScafolding) list.add("Color: " + ItemDye.field_150923_a[((TileLayoutScafolding)tile).getColorIndex()]);
		 }
	 }

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (!player.func_70093_af())
		{
			Location loc = new Location(world, x, y, z);
			// A non-air target shifts placement one block out along the clicked side.
			if (loc.getBlock() != Blocks.field_150350_a) loc.setRelative(ForgeDirection.getOrientation(side));
			int metadata = stack.func_77942_o() ? stack.func_77978_p().func_74762_e(BlockLayoutScaffolding.colorID) : 0;
			// A nonzero damage value overrides the tag. Damage 0 falls back to the tag (0 without
			// one), so damage 3 with tag 5 gives 3, and damage 0 with tag 5 gives 5.
			if (stack.func_77960_j() != 0) metadata = stack.func_77960_j();
			// place the block
			world.func_147465_d(loc.getX(), loc.getY(), loc.getZ(), field_150939_a, metadata, 3);
			// The event fires after the block is set but before the tile gets its colour.
			MinecraftForge.EVENT_BUS.post(new BlockCreatedAndSet(player, loc, stack));
			TileLayoutScafolding tile = (TileLayoutScafolding) loc.getTileEntity();
			// The colour is written to the tile because the block's tint and its connection checks
			// read the tile.
			if (tile != null) tile.setColorIndex(metadata);
			field_150939_a.func_149660_a(world, loc.getX(), loc.getY(), loc.getZ(), side, hitX, hitY, hitZ, metadata);

			// notify the block
			if (loc.getBlock() == field_150939_a)
			{
				field_150939_a.func_149689_a(world, loc.getX(), loc.getY(), loc.getZ(), player, stack);
				field_150939_a.func_149714_e(world, loc.getX(), loc.getY(), loc.getZ(), metadata);
				PlayerUtils.consumeInventoryItem(player, stack.func_77973_b(), stack.func_77960_j());
			}
			world.func_147471_g(loc.getX(), loc.getY(), loc.getZ());
			return true;
		}
		else
		{
			if (!world.field_72995_K)
			{
				Location start = new Location(world, x, y, z);
				// Sneaking on the server collects a square (size argument 5) on the clicked face
				// and places it over later ticks; on the client nothing is done and the result is
				// false.
				ArrayList<Location> blocks = BlockUtils.getSquare(start, ForgeDirection.getOrientation(side),5);
				TickHandler.addPlayerOperation(new BlockPlacer(player, stack, blocks, 1), (EntityPlayerMP) player);
				return true;
			}
			return false;
		}
	}

	@SideOnly (Side.CLIENT)
	public int func_82790_a(ItemStack stack, int renderPass)
	{
		// The stack's damage is written into its own tag, so the tint always follows damage and
		// replaces any other tagged colour on that stack.
		stack = BlockLayoutScaffolding.prepareItemStack(stack, stack.func_77960_j());
		return ItemDye.field_150922_c[stack.field_77990_d.func_74762_e(BlockLayoutScaffolding.colorID)];
	}

	public String func_77667_c(ItemStack stack)
	{
		// Every colour shares the block's single name.
		return field_150939_a.func_149739_a();
	}

	@Override
	public String func_77658_a()
	{
		return field_150939_a.func_149739_a();
	}


}
