// Stand-in for Forge's OreDictionary: the 16 dyes dyeBlack..dyeWhite, as Forge registers them.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	private static final Map<String, List<ItemStack>> ores = new HashMap<String, List<ItemStack>>();

	static {
		String[] dyes = {"Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "LightGray", "Gray", "Pink", "Lime", "Yellow", "LightBlue", "Magenta", "Orange", "White"};
		for (int i = 0; i < 16; i++) registerOre("dye" + dyes[i], new ItemStack(Items.field_151100_aR, 1, i));
	}

	/**
	 * No OreRegisterEvent is posted here, unlike Forge, which posts one per registration.
	 */
	public static void registerOre(String name, ItemStack ore) {
		getOres(name).add(ore);
	}

	public static List<ItemStack> getOres(String name) {
		if (!ores.containsKey(name)) ores.put(name, new ArrayList<ItemStack>());
		return ores.get(name);
	}
}
