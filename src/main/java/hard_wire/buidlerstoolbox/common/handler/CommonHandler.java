/*
 * An event subscriber with two jobs: it copies the placing stack's func_77960_j value into a new
 * layout scaffolding tile as its color index, and it empties the client's global renderer tile
 * list each time the client connects to a server.
 */
package hard_wire.buidlerstoolbox.common.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import hard_wire.buidlerstoolbox.client.Proxy_Client;
import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.buidlerstoolbox.common.block.layout.TileLayoutScafolding;
import hard_wire.lib.event.block.BlockCreatedAndSet;

public class CommonHandler
{
	@SubscribeEvent
	public void onBlockPlaced(BlockCreatedAndSet event)
	{
		// Only this block's tile is cast to TileLayoutScafolding; every other placed block is
		// ignored.
		if (event.setBlock.getBlock() == Proxy_Common.Blocks.layoutScafolding)
		{
			((TileLayoutScafolding) event.setBlock.getTileEntity()).setColorIndex(event.usedItemStack.func_77960_j());
		}
	}

	@SubscribeEvent
	public void onConnectedToServerEvent(FMLNetworkEvent.ClientConnectedToServerEvent event)
	{
		// Clearing on connect drops tile locations kept from an earlier session.
		Proxy_Client.Handlers.globalRenderer.clearTileList();
	}
}
