/*
 * A test block built on MultiTexturedBlock that draws every side and meta from one IconSheet.
 * func_149651_a builds the sheet from the lower-cased mod ID and getName(), and func_149691_a
 * always returns the sheet's second icon. The other overrides do nothing: func_149699_a is empty,
 * func_149727_a returns false and func_149915_a returns null.
 */
package hard_wire.buidlerstoolbox.common.block.test;

import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.lib.blocks.core.MultiTexturedBlock;
import hard_wire.lib.blocks.core.icon.IconSheet;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class TestBlock extends MultiTexturedBlock
{
	private static String name = "myblock";
	/**
	 * Empty, so nothing sits between the colon and the block name in the sheet name.
	 */
	private static String textureFolder = "";

	public TestBlock(Material material, String modID)
	{
		super(material, modID, name, textureFolder, 2, 0);
		func_149647_a(Proxy_Common.Tabs.mainTab);
	}

	@Override
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
	{

	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xf, float yf, float zf)
	{
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return null;
	}

	/**
	 * Null until func_149651_a runs; func_149691_a dereferences it, so icons must be registered
	 * before any lookup.
	 */
	IconSheet sheet;

	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		// The sheet name is the lower-cased mod ID, a colon, the textureFolder prefix and getName().
		// With the empty textureFolder this becomes modid:name.
		String name = this.modID.toLowerCase() + ":" + this.textureFolder + this.getName();
		// The register passed in must be a TextureMap, or this cast throws ClassCastException.
		this.sheet = new IconSheet((TextureMap) iconRegister, name, 32);
	}

	@Override
	public IIcon func_149691_a(int side, int metaData)
	{
		// Index 1 is the second icon, so the sheet must hold at least two.
		return sheet.getIcons()[1];
	}

}
