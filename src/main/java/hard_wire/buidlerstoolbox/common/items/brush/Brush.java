/*
 * Records a block as the brush's material and later builds a WorldEdit sphere of it, only on the
 * server. The left-click handler writes the block id and metadata into the stack's NBT under
 * "block" and "data", and the right-click method reads the same two keys. A brush that has never
 * struck a block has no tag, so a plain right-click builds nothing. A sneaking right-click instead
 * opens GUI 1, whose server and client sides are both built on a new BrushContainer.
 */
package hard_wire.buidlerstoolbox.common.items.brush;

import com.sk89q.worldedit.MaxChangedBlocksException;
import com.sk89q.worldedit.Vector;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hard_wire.buidlerstoolbox.common.BuildersToolbox;
import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.buidlerstoolbox.common.items.brush.container.BrushContainer;
import hard_wire.buidlerstoolbox.common.util.worldedit.session.WorldEditAdapter;
import hard_wire.lib.blocks.core.gui.IHasGui;
import hard_wire.lib.util.PlayerUtils;

import net.minecraft.block.Block;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Brush extends Item implements IHasGui
{
	private String name = "buildersBrush";

	public Brush()
	{
		this.func_77637_a(Proxy_Common.Tabs.mainTab);
		this.func_77655_b("BuildersToolbox" + "_" + name);
		// One item per stack, so each brush carries its own material tag.
		this.func_77625_d(1);
	}

	public String getName()
	{
		return this.name;
	}

	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		ItemStack stack = event.entityPlayer.func_71045_bC();
		// Left-clicking a block with the brush takes that block as its material instead of breaking it.
		if (event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK && !event.world.field_72995_K && stack != null && stack.func_77973_b() == this)
		{
			// A stack starts without a tag, so one is made before the first write.
			if (!stack.func_77942_o()) stack.field_77990_d = new NBTTagCompound();
			// Stored as the numeric block id, for example 1 for stone, and turned back into a
			// block on right-click.
			stack.field_77990_d.func_74768_a("block", Block.func_149682_b(event.world.func_147439_a(event.x, event.y, event.z)));
			stack.field_77990_d.func_74768_a("data", event.world.func_72805_g(event.x, event.y, event.z));
			event.setCanceled(true);
		}
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Only the server edits the world; on the client the stack comes back unchanged.
		if (world.field_72995_K) return stack;
		if (player.func_70093_af())
		{
			// Player coordinates are truncated to int, so 2.7 becomes 2 and -0.5 becomes 0.
			player.openGui(BuildersToolbox.instance, 1, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
		}
		else if (stack.func_77942_o())
		{
			// The block the player is looking at; its x, y and z become the sphere's centre.
			MovingObjectPosition rayTrace = PlayerUtils.doServerRayTrace((EntityPlayerMP) player);
			Block material = Block.func_149729_e(stack.field_77990_d.func_74762_e("block"));
			try
			{
				// A filled sphere of radius 2 of the material, drawn from the player's inventory.
				WorldEditAdapter.getWorldEditSessionBlock((EntityPlayerMP) player, material, stack.field_77990_d.func_74762_e("data"), true).getEditor().makeSphere(new Vector(rayTrace.field_72311_b, rayTrace.field_72312_c, rayTrace.field_72309_d), 2, 2, 2, true);
			}
			catch (MaxChangedBlocksException e)
			{
				// The WorldEdit limit failure goes to the player's chat instead of propagating,
				// and the stack is returned as usual.
				PlayerUtils.sendChatMessage(player, e.getMessage());
			}
		}
		return stack;
	}

	@Override
	public Container getContainer(EntityPlayer player)
	{
		return new BrushContainer();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Object getGuiContainer(EntityPlayer player)
	{
		// GuiContainer leaves its background layer to subclasses, so an empty body is given here
		// and no background is drawn.
		return new GuiContainer(new BrushContainer())
		{
			@Override
			protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
			{
			}
		};
	}
}
