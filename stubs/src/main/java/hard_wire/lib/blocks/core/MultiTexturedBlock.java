// Stand-in replacement for Hard_WireD_Lib's MultiTexturedBlock: a tile-entity block named after its mod with a set of icons from one texture folder.
package hard_wire.lib.blocks.core;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public abstract class MultiTexturedBlock extends BlockContainer {
	public String modID;
	public String blockName;
	public String textureFolder;
	public IIcon[] icons;

	public MultiTexturedBlock(Material material, String modID, String name, String folder, int iconCount, int unused) {
		super(material);
		this.modID = modID;
		blockName = name;
		textureFolder = folder;
		icons = new IIcon[iconCount];
		func_149663_c(modID + "_" + name);
	}

	public String getName() {
		return blockName;
	}

	/** Registers modid:folder + name + "_" + index for each icon. */
	@Override
	public void func_149651_a(IIconRegister register) {
		for (int i = 0; i < icons.length; i++)
			icons[i] = register.func_94245_a(modID.toLowerCase() + ":" + textureFolder + blockName + "_" + i);
	}
}
