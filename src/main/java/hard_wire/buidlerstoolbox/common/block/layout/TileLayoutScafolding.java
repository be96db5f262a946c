/*
 * Holds the colour index of one scaffolding block. The index is saved to NBT under "color" and
 * loaded back from it, and sent to clients in an update packet that carries the same NBT. The tile
 * takes no per-tick updates.
 */
package hard_wire.buidlerstoolbox.common.block.layout;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileLayoutScafolding extends TileEntity
{
	public static String name = "tilelayoutScafolding";

	public float alphaRender = 0.0F;
	public float alphaMultiplier = 0.0F;
	public float DURATION = 65F;
	public int hoverCache = 0;
	public boolean fadeIn = false;

	@Override
	public boolean canUpdate()
	{
		// Returning false keeps this tile out of per-tick updates.
		return false;
	}

	private int colorIndex = 0;

	public void setColorIndex(int colorIndex)
	{
		this.colorIndex = colorIndex;
	}

	public int getColorIndex()
	{
		return colorIndex;
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_145841_b(nbt);
		// The packet carries the full NBT from func_145841_b, so the colour travels with it.
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145847_g, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		NBTTagCompound nbt = pkt.func_148857_g();
		// Reading the packet through func_145839_a applies the server's colour on the client.
		this.func_145839_a(nbt);
	}

	private String colorID = "color";

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		// Written after the base data so position and colour sit in one compound.
		tag.func_74768_a(colorID, getColorIndex());
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		setColorIndex(tag.func_74762_e(colorID));
	}

}
