/*
 * A network message carrying the location of a TileMarker. The sender builds it from the tile,
 * toBytes writes the Location as an NBT tag, fromBytes rebuilds it on the receiving side, and the
 * nested handler removes that location from the client's global renderer.
 */
package hard_wire.buidlerstoolbox.common.handler.message;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import hard_wire.buidlerstoolbox.client.Proxy_Client;
import hard_wire.buidlerstoolbox.common.block.marker.TileMarker;
import hard_wire.lib.world.Location;

import io.netty.buffer.ByteBuf;

public class TileMarkerBreakMessage implements IMessage
{
	public Location loc;

	/**
	 * The network layer needs a no-argument constructor to create the message before calling
	 * fromBytes; loc stays null until then.
	 */
	public TileMarkerBreakMessage()
	{

	};

	public TileMarkerBreakMessage(TileMarker tile)
	{
		loc = new Location(tile.func_145831_w(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Must mirror toBytes: the tag read here is the one written there, and createFromTag turns
		// it back into a Location.
		loc = Location.createFromTag(ByteBufUtils.readTag(buf));
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		// loc must be set, so only a message built from a tile can be sent.
		ByteBufUtils.writeTag(buf, loc.writeToTag());
	}

	public static class TileMarkerBreakMessageHandler implements IMessageHandler<TileMarkerBreakMessage, IMessage>
	{

		@Override
		public IMessage onMessage(TileMarkerBreakMessage message, MessageContext ctx)
		{

			// The location is removed from the client's marker render list, and no reply is sent.
			Proxy_Client.Handlers.globalRenderer.removeTileLoc(message.loc);
			return null;
		}

	}

}
