/*
 * Defines a scaffolding block whose colour (0 to 15) is kept in a TileLayoutScafolding tile, while
 * item stacks carry it as damage and as an int tag under colorID. Breaking hands back a stack of
 * the same colour, and sneak-breaking also queues a BlockRemover job. Using the block runs only on
 * the server and branches on the held item. An empty hand queues a BlockPlacer at the end of a
 * line, or clears that end block when sneaking. Another placeable block queues a BlockReplacer
 * unless blacklisted, and DustColoredPowder recolours the tile. Rendering tints through the
 * ItemDye colour table and hides faces shared with same-coloured scaffolding, using
 * getConnectable.
 */
package hard_wire.buidlerstoolbox.common.block.layout;

import com.google.common.collect.Lists;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hard_wire.buidlerstoolbox.common.BuildersToolbox;
import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.buidlerstoolbox.common.block.util.BlockRemover;
import hard_wire.buidlerstoolbox.common.block.util.BlockReplacer;
import hard_wire.buidlerstoolbox.common.items.dust.DustColoredPowder;
import hard_wire.lib.block.util.BlockPlacer;
import hard_wire.lib.block.util.BlockUtils;
import hard_wire.lib.blocks.core.multiblock.MultiCTexturedMultiBlock;
import hard_wire.lib.tick.handler.TickHandler;
import hard_wire.lib.util.PlayerUtils;
import hard_wire.lib.world.Location;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockLayoutScaffolding extends MultiCTexturedMultiBlock
{

	public static String name = "layoutScafoldingGrey";
	private static String textureFolder = "layout/scafolding/";
	/**
	 * Public and non-final, so a render type can be stored here; func_149645_b returns whatever it
	 * holds at call time.
	 */
	public static int renderID = 0;

	public BlockLayoutScaffolding(Material material)
	{
		super(material, "BuildersToolbox", name, textureFolder, 1);
		this.func_149647_a(Proxy_Common.Tabs.mainTab);
		func_149672_a(field_149778_k);
		func_149711_c(BuildersToolbox.instance.config.Blocks_BlockLayoutScafolding_Hardness);
		// The config value is scaled by about one fifteenth, so 15 gives 1.0 and 3 gives 0.2.
		func_149715_a(0.06666667F * BuildersToolbox.instance.config.Blocks_BlockLayoutScafolding_LightLevel);
		func_149713_g(0);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileLayoutScafolding();
	}

	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player)
	{
		// A null item gives no pick result; otherwise the stack takes its colour from the tile, so
		// the cast requires a TileLayoutScafolding at this position.
		Item item = func_149694_d(world, x, y, z);
		if (item == null)
		{
			return null;
		}
		else
		{
			TileLayoutScafolding tile = (TileLayoutScafolding) world.func_147438_o(x, y, z);
			return prepareItemStack(null, tile.getColorIndex());
		}
	}

	/**
	 * A null stack yields a new one-item stack whose damage and tag both equal color. A given
	 * stack is changed in place and returned: only its tag is written, its damage is kept, so
	 * damage 2 prepared with colour 7 ends as damage 2, tag 7.
	 */
	public static ItemStack prepareItemStack(ItemStack stack, int color)
	{
		if (stack == null)
		{
			stack = new ItemStack(Proxy_Common.Blocks.layoutScafolding, 1, color);
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74768_a(colorID, color);
			return stack;
		}
		else
		{
			// A new compound is created only when that check fails, so other entries in an
			// existing tag survive.
			if (!stack.func_77942_o()) stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74768_a(colorID, color);
			return stack;
		}
	}

	@Override
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest)
	{
		Location start = new Location(world, x, y, z);
		// The tile is read before the overload below sets the block to air, so the queued job
		// still gets the colour.
		TileLayoutScafolding tile = (TileLayoutScafolding) world.func_147438_o(x, y, z);
		// Sneak-breaking on the server also queues a removal job, carrying this block's colour, on
		// top of removing this block.
		if (player.func_70093_af() && !world.field_72995_K) TickHandler.addPlayerOperation(new BlockRemover(start, player, tile.getColorIndex()), (EntityPlayerMP) player);
		return removedByPlayer(world, player, x, y, z);
	}

	/**
	 * Builds one stack in this block's colour. When Blocks_BlockLayoutScafolding_Expensive is
	 * false and the player's field_75098_d flag is unset, it goes to the inventory. If
	 * func_70441_a refuses it, it is passed to a new EntityItem instead. The world call's result
	 * is returned.
	 */
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z)
	{
		TileLayoutScafolding tile = (TileLayoutScafolding) world.func_147438_o(x, y, z);
		ArrayList<ItemStack> ret = new ArrayList<>();
		ret.add(prepareItemStack(null, tile.getColorIndex()));
		if (!BuildersToolbox.instance.config.Blocks_BlockLayoutScafolding_Expensive)
		{
			for (ItemStack stack : ret)
			{
				if (!player.field_71075_bZ.field_75098_d && !player.field_71071_by.func_70441_a(stack))
				{
					(new EntityItem(world, x, y, z, stack)).func_70099_a(stack, 0.0F);
				}
			}
		}

		return world.func_147468_f(x, y, z);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Built up front so a queued placement uses the clicked tile's colour.
		ItemStack usingStack = prepareItemStack(null, ((TileLayoutScafolding) world.func_147438_o(x, y, z)).getColorIndex());
		// Every branch acts only when field_72995_K is false, which is also what lets the player
		// be cast to EntityPlayerMP; otherwise the result is false.
		if (!world.field_72995_K)
		{
			if (player.field_71071_by.func_70448_g() == null)
			{
				Location startLoc = new Location(world, x, y, z);
				// The ray trace gives the face section that was hit (one of nine), which sets the
				// direction getBlockAtEnd walks from the clicked block.
				MovingObjectPosition rayTrace = PlayerUtils.doServerRayTrace((EntityPlayerMP) player);
				if (!player.func_70093_af())
				{
					Location blockAtEnd = hard_wire.buidlerstoolbox.common.block.util.BlockUtils.getBlockAtEnd(startLoc, BlockUtils.getFaceSectionForgeDirectionOfNine(rayTrace), true, true);
					// A block is queued only when the walk ends on air; any other end block means
					// nothing happens.
					if (blockAtEnd.getBlock() == Blocks.field_150350_a) TickHandler.addPlayerOperation(new BlockPlacer(player, usingStack, Lists.newArrayList(blockAtEnd), side), (EntityPlayerMP) player);
				}
				else
				{
					Location blockAtEnd = hard_wire.buidlerstoolbox.common.block.util.BlockUtils.getBlockAtEnd(startLoc, BlockUtils.getFaceSectionForgeDirectionOfNine(rayTrace), false, true);
					// Clearing skips the clicked block itself, so this branch can never remove the
					// block being used.
					if (!blockAtEnd.equals(startLoc)) blockAtEnd.setBlock(Blocks.field_150350_a);
				}
				return false;
			}

			// Reached with any held item whose block is not air and that is not scaffolding: the
			// clicked block becomes the start of a replacement job.
			if (Block.func_149634_a(player.field_71071_by.func_70448_g().func_77973_b()) != Blocks.field_150350_a && !(player.field_71071_by.func_70448_g().func_77973_b() instanceof ItemBlockLayoutScafolding))
			{
				Location startLoc = new Location(world, x, y, z);
				// Each entry must hold a colon: "minecraft:stone" splits into mod "minecraft" and
				// name "stone", while an entry without one throws on fqrnSplit[1]. The first match
				// sends a chat message and aborts.
				for (String blacklistedBlock : BuildersToolbox.instance.config.Blocks_BlockLayoutScafolding_BlackListedBlocks)
				{
					String[] fqrnSplit = blacklistedBlock.split(":");
					if (GameRegistry.findBlock(fqrnSplit[0], fqrnSplit[1]) == Block.func_149634_a(player.field_71071_by.func_70448_g().func_77973_b()))
					{
						PlayerUtils.sendChatMessage(player, "BlackListed!");
						return false;
					}
				}

				TileLayoutScafolding tile = (TileLayoutScafolding) startLoc.getTileEntity();
				// The held stack and the tile's colour go to BlockReplacer, which takes over the
				// work on later ticks.
				TickHandler.addPlayerOperation(new BlockReplacer(startLoc, player, player.field_71071_by.func_70448_g(), tile.getColorIndex()), (EntityPlayerMP) player);
				return true;
			}

			// Recolouring needs dust whose damage differs from the tile's colour; dust of the same
			// colour falls through to false.
			if (player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() instanceof DustColoredPowder && ((TileLayoutScafolding) world.func_147438_o(x, y, z)).getColorIndex() != player.field_71071_by.func_70448_g().func_77960_j())
			{
				ItemStack currentItem = player.field_71071_by.func_70448_g();
				// With dust consumption off no item is taken; with it on, a failed consume leaves
				// the colour unchanged.
				if (!BuildersToolbox.instance.config.Blocks_BlockLayoutScaffolding_DoesConsumeDust || PlayerUtils.consumeInventoryItem(player, player.field_71071_by.func_70448_g().func_77973_b(), player.field_71071_by.func_70448_g().func_77960_j()))
				{
					Location block = new Location(world, x, y, z);
					TileLayoutScafolding tile = (TileLayoutScafolding) block.getTileEntity();
					if (tile.getColorIndex() != currentItem.func_77960_j())
					{
						tile.setColorIndex(currentItem.func_77960_j());
						// The location is marked for update after the change, so the tile's packet
						// (which writes the colour) can reach clients.
						block.markForUpdate();
						return true;
					}
					return false;
				}
			}
		}
		return false;
	}

	@Override
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
	{

	}

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Sides 7 and 8 select the Arrow and Dot overlays registered below; any side of 9 or more
		// is outside the two-entry array.
		if (side < 7) return super.func_149691_a(side, meta);
		else return overlays[side - 7];
	}

	/**
	 * Null until func_149651_a has run.
	 */
	public IIcon[] overlays = new IIcon[2];

	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		super.func_149651_a(iconRegister);
		// The domain is lower-cased, giving "builderstoolbox:layout/scafolding/Arrow".
		overlays[0] = iconRegister.func_94245_a("BuildersToolbox".toLowerCase() + ":" + textureFolder + "Arrow");
		overlays[1] = iconRegister.func_94245_a("BuildersToolbox".toLowerCase() + ":" + textureFolder + "Dot");
	}

	@Override
	public boolean isLadder(IBlockAccess world, int x, int y, int z, EntityLivingBase entity)
	{
		return true;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// Inset by 0.01 on the x and z sides, so a block at x = 10 collides from 10.01 to 10.99;
		// the height follows the block's current bounds fields.
		return AxisAlignedBB.func_72330_a(
				(double) x + 0.01f,
				(double) y + field_149760_C,
				(double) z + 0.01f,
				(double) x + 0.99f,
				(double) y + field_149756_F,
				(double) z + 0.99f);
	}

	@SideOnly (Side.CLIENT)
	public int func_149741_i(int meta)
	{
		// Meta indexes the ItemDye table directly, so only 0 to 15 are valid.
		return ItemDye.field_150922_c[meta];
	}

	/**
	 * Tag key shared by prepareItemStack, the creative list and the item's tooltip and tint.
	 */
	public static String colorID = "color";

	@SideOnly(Side.CLIENT)
	public int func_149720_d(IBlockAccess world, int x, int y, int z)
	{
		int color = 0;
		TileLayoutScafolding tile = (TileLayoutScafolding) world.func_147438_o(x, y, z);
		// A missing tile falls back to colour 0.
		if (tile != null) color = tile.getColorIndex();
		return ItemDye.field_150922_c[color];
	}

	public boolean getConnectable(Location origin, Location offset)
	{
		// True only when the origin is this block type and both tiles hold the same colour; the
		// origin's tile is cast without a type check.
		return origin.getBlock() instanceof BlockLayoutScaffolding && offset.getTileEntity() instanceof TileLayoutScafolding && ((TileLayoutScafolding) origin.getTileEntity()).getColorIndex() == ((TileLayoutScafolding) offset.getTileEntity()).getColorIndex();
	}

	@SideOnly (Side.CLIENT)
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
	{
		// The coordinates are stepped back against the side's offset; if the block there is not
		// this one, the face is drawn.
		if (world.func_147439_a(x - Facing.field_71586_b[side], y - Facing.field_71587_c[side], z - Facing.field_71585_d[side]) != this)
		{
			return true;
		}
		// Otherwise the face is hidden only for a same-coloured neighbour, so two touching
		// scaffolds of different colours both draw their shared face.
		if (getConnectable(new Location(world, x, y, z), new Location(world, x, y, z).setRelative(ForgeDirection.getOrientation(side).getOpposite())))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public boolean func_149686_d()
	{
		return false;
	}

	public boolean func_149662_c()
	{
		return false;
	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w()
	{
		return 1;
	}

	@Override
	public int func_149645_b()
	{
		return renderID;
	}

	@Override
	public void onNeighborChange(IBlockAccess world, int x, int y, int z, int tileX, int tileY, int tileZ)
	{

	}

	public void func_149666_a(Item item, CreativeTabs tabs, List subItems)
	{
		// Sixteen stacks, one per colour, each with damage equal to the tag value.
		for (int meta = 0; meta < 16; meta++)
		{
			ItemStack stack = new ItemStack(item, 1, meta);
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74768_a(colorID, meta);
			subItems.add(stack);
		}
	}

	@Override
	public boolean func_149716_u()
	{
		return true;
	}
}
