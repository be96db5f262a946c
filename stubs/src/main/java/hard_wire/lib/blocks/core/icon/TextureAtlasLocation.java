// Stand-in replacement for Hard_WireD_Lib's TextureAtlasLocation: an icon over a given part (u, v range) of a texture sheet.
package hard_wire.lib.blocks.core.icon;

import net.minecraft.util.IIcon;

public class TextureAtlasLocation implements IIcon {
	private final String name;
	private final float minU, maxU, minV, maxV;

	public TextureAtlasLocation(String name, int sheetSize, float minU, float maxU, float minV, float maxV) {
		this.name = name;
		this.minU = minU;
		this.maxU = maxU;
		this.minV = minV;
		this.maxV = maxV;
	}

	@Override
	public float func_94209_e() {
		return minU;
	}

	@Override
	public float func_94212_f() {
		return maxU;
	}

	@Override
	public float func_94206_g() {
		return minV;
	}

	@Override
	public float func_94210_h() {
		return maxV;
	}

	@Override
	public String func_94215_i() {
		return name;
	}
}
