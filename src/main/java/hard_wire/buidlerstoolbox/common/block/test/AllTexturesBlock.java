/*
 * A test block whose func_149691_a gives back one TextureAtlasLocation icon named AllTextures for
 * every side and meta value; the constructor passes the mod's main tab to func_149647_a.
 */
package hard_wire.buidlerstoolbox.common.block.test;

import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.lib.blocks.core.icon.TextureAtlasLocation;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

public class AllTexturesBlock extends Block
{

	public AllTexturesBlock()
	{
		super(Material.field_151575_d);
		func_149647_a(Proxy_Common.Tabs.mainTab);
	}

	IIcon texture = new TextureAtlasLocation("AllTextures", 1024, 0.0F, 1.0F, 0.0F, 1.0F);

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Side and meta are ignored, so all faces share this single icon instance.
		return texture;
	}

}
