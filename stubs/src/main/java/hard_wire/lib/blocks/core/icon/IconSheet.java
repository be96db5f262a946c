// Stand-in replacement for Hard_WireD_Lib's IconSheet: one registered sheet icon cut into a square grid of smaller icons.
package hard_wire.lib.blocks.core.icon;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;

public class IconSheet {
	private final IIcon[] icons;

	/** Icon i sits at column i % n, row i / n of an n x n grid, n the smallest side that holds count icons. */
	public IconSheet(TextureMap map, String name, int count) {
		IIcon sheet = map.func_94245_a(name);
		int n = (int) Math.ceil(Math.sqrt(count));
		float du = (sheet.func_94212_f() - sheet.func_94209_e()) / n, dv = (sheet.func_94210_h() - sheet.func_94206_g()) / n;
		icons = new IIcon[count];
		for (int i = 0; i < count; i++) {
			float u = sheet.func_94209_e() + du * (i % n), v = sheet.func_94206_g() + dv * (i / n);
			icons[i] = new TextureAtlasLocation(name + "_" + i, 0, u, u + du, v, v + dv);
		}
	}

	public IIcon[] getIcons() {
		return icons;
	}
}
