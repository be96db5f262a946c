/*
 * Client-side proxy. init stores this instance in the static field, runs the common proxy's init,
 * and then sets up client handlers. Handlers.init first binds RenderScafolding to
 * TileLayoutScafolding through TileEntityRenderers, then registers event listeners. The static
 * handler objects are created once, when Handlers is first used, so the same globalRenderer and
 * registerUtils instances end up on both the FML bus and the Forge bus.
 */
package hard_wire.buidlerstoolbox.client;

import codechicken.lib.render.SpriteSheetManager;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import hard_wire.buidlerstoolbox.client.handler.PlayerHandler;
import hard_wire.buidlerstoolbox.client.handler.render.block.GlobalRenderer;
import hard_wire.buidlerstoolbox.client.handler.render.block.RenderScafolding;
import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.buidlerstoolbox.common.block.layout.TileLayoutScafolding;
import hard_wire.lib.blocks.core.icon.RegisterUtils;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;

public class Proxy_Client extends Proxy_Common
{
	public static Proxy_Client instance;
	public static SpriteSheetManager.SpriteSheet sheet;
	
	@Override
    public void init() {
	    instance = this;
	    super.init();
        Handlers.init();
    }
	
	public static class Resources
	{
		/**
		 * The resource domain is the lowercased mod name, "builderstoolbox".
		 */
		public static ResourceLocation myBlock = 
				new ResourceLocation("BuildersToolbox".toLowerCase(), "myblock");
	}
	
	public static class Handlers
	{
		public static GlobalRenderer globalRenderer = new GlobalRenderer();
        public static RegisterUtils registerUtils = new RegisterUtils();
        
        public static void init() {
            TileEntityRenderers.init();

            // globalRenderer and registerUtils go on both the FML bus and the Forge bus, since each
            // bus delivers only its own event types.
            FMLCommonHandler.instance().bus().register(globalRenderer);
            MinecraftForge.EVENT_BUS.register(globalRenderer);
            // PlayerHandler goes only on the Forge bus, and each call to init registers a fresh
            // instance.
            MinecraftForge.EVENT_BUS.register(new PlayerHandler());
            
            FMLCommonHandler.instance().bus().register(registerUtils);
            MinecraftForge.EVENT_BUS.register(registerUtils);
        }
        
        public static class TileEntityRenderers
        {
            public static void init() {
                initRenderIDs();
                ClientRegistry.bindTileEntitySpecialRenderer(TileLayoutScafolding.class, new RenderScafolding());
			}
            public static void initRenderIDs() {
        	}
        }
	}
}
