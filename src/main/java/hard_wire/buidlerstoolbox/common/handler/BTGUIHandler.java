/*
 * Forge's IGuiHandler, where the same lookup yields a container on the server and a GUI on the
 * client. Both methods check sources in one order: for positive IDs the held item, if it
 * implements IHasGui; otherwise the tile entity at x, y, z, if it implements IHasGui; else null.
 */
package hard_wire.buidlerstoolbox.common.handler;

import cpw.mods.fml.common.network.IGuiHandler;

import hard_wire.lib.blocks.core.gui.IHasGui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BTGUIHandler implements IGuiHandler
{

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// Positive IDs first ask the item the player holds, when it implements IHasGui.
		// Otherwise the tile at x, y, z is used.
		if (ID > 0)
		{
			if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof IHasGui) return ((IHasGui) player.func_71045_bC().func_77973_b()).getContainer(player);

		}
		TileEntity tile = world.func_147438_o(x, y, z);
		// Zero and negative IDs come straight here, as does a positive ID whose held item is
		// missing or not IHasGui.
		if (tile instanceof IHasGui) { return ((IHasGui) tile).getContainer(player);

		}
		// Reached when neither the held item nor the tile implements IHasGui.
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{

		// Mirrors the server side's order so both sides pick the same IHasGui source for a given
		// ID and position.
		if (ID > 0)
		{
			if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof IHasGui) return ((IHasGui) player.func_71045_bC().func_77973_b()).getGuiContainer(player);
		}

		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof IHasGui) { return ((IHasGui) tile).getGuiContainer(player);

		}
		return null;
	}

}
