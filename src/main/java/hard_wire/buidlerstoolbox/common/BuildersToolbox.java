/*
 * Mod entry point that FML drives through its lifecycle events. preInit builds and loads the
 * config, then opens the network channel and registers the marker break message. init hands off to
 * the side-specific proxy, whose recipe setup reads config values through instance, so the config
 * must already be loaded. getConfig exposes the same config object through the library's
 * Configurable interface.
 */
package hard_wire.buidlerstoolbox.common;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import hard_wire.buidlerstoolbox.common.handler.message.TileMarkerBreakMessage;
import hard_wire.buidlerstoolbox.common.util.config.BuildersToolboxConfig;
import hard_wire.lib.configmod.ConfigBase;
import hard_wire.lib.configmod.interfaces.Configurable;

import net.minecraftforge.common.ForgeModContainer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Logger;

@Mod(modid = "BuildersToolbox", name = "Builder's Toolbox", useMetadata = true,
        dependencies = "required-after:Hard_WireD_Lib@[0.3.0,)"
)
public class BuildersToolbox implements Configurable
{
    /**
     * Filled in by FML; Proxy_Common reaches the config through it and registers the GUI handler
     * against it.
     */
    @Mod.Instance
    public static BuildersToolbox instance;
    public static final String modName = "Builder's Toolbox";
    public static final String modID = "BuildersToolbox";

    public static Logger logger = (Logger) LogManager.getLogger(modID);

    //MAIN Builder's Toolbox config.
    public BuildersToolboxConfig config;

    //Network channel of the mod.
    public static SimpleNetworkWrapper snw;

    //SidedProxy
    @SidedProxy(modId = modID,
            clientSide = "hard_wire.buidlerstoolbox.client.Proxy_Client",
            serverSide = "hard_wire.buidlerstoolbox.common.Proxy_Common")
    public static Proxy_Common proxy;

    /**
     * Register our config and network channel.
     *
     * @param e FMLPreInitializationEvent.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e)
    {
        this.config = new BuildersToolboxConfig(this, e.getModConfigurationDirectory());
        this.config.reload();

        snw = NetworkRegistry.INSTANCE.newSimpleChannel(modID);
        // Discriminator 1 with Side.CLIENT means the handler runs on the client, so this message
        // travels from server to client; another message type would need its own discriminator.
        snw.registerMessage(TileMarkerBreakMessage.TileMarkerBreakMessageHandler.class, TileMarkerBreakMessage.class, 1, Side.CLIENT);
    }

    /**
     * Register proxy handlers.
     *
     * @param evt FMLInitializationEvent.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent evt)
    {
        proxy.init();
        // A global Forge flag, so it takes effect for every ladder in the game, not just this
        // mod's blocks.
        ForgeModContainer.fullBoundingBoxLadders = true;
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {

    }

    @Override
    public ConfigBase getConfig() { return this.config; }
}
