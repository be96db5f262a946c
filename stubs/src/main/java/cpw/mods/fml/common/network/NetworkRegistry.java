// Stand-in for FML's NetworkRegistry: network channels and GUI handlers; opening a GUI sets the server element
// as the player's open container and, on a client, shows the client element.
package cpw.mods.fml.common.network;

import java.util.IdentityHashMap;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<Object, IGuiHandler>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		return new SimpleNetworkWrapper(name);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = guiHandlers.get(mod);
		Object container = handler.getServerGuiElement(id, player, world, x, y, z);
		if (container != null) player.field_71070_bA = (Container) container;
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) Minecraft.func_71410_x().field_71462_r = (GuiScreen) handler.getClientGuiElement(id, player, world, x, y, z);
	}
}
