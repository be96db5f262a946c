// Stand-in for Minecraft 1.7.10's TextureMap: the block atlas; each icon registered gets its own 1/32 cell.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	public final Map<String, IIcon> icons = new LinkedHashMap<String, IIcon>();

	public IIcon func_94245_a(final String name) {
		// A null name becomes a map key here, where the real map throws IllegalArgumentException.
		if (icons.containsKey(name)) return icons.get(name);
		final int cell = icons.size();
		IIcon icon = new IIcon() {
			public float func_94209_e() {
				return cell % 32 / 32F;
			}

			public float func_94212_f() {
				return (cell % 32 + 1) / 32F;
			}

			public float func_94206_g() {
				return cell / 32 / 32F;
			}

			public float func_94210_h() {
				return (cell / 32 + 1) / 32F;
			}

			public String func_94215_i() {
				return name;
			}
		};
		icons.put(name, icon);
		return icon;
	}
}
