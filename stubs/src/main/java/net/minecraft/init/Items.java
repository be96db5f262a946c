// Stand-in for Minecraft 1.7.10's Items: the vanilla items the mod and its tests name, with their 1.7.10 ids.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;

public class Items {
	public static final Item field_151035_b = vanilla(257, "iron_pickaxe", new Item());
	public static final Item field_151042_j = vanilla(265, "iron_ingot", new Item());
	public static final Item field_151055_y = vanilla(280, "stick", new Item());
	public static final Item field_151016_H = vanilla(289, "gunpowder", new Item());
	public static final Item field_151137_ax = vanilla(331, "redstone", new Item());
	public static final Item field_151114_aO = vanilla(348, "glowstone_dust", new Item());
	public static final Item field_151100_aR = vanilla(351, "dye", new ItemDye());

	static {
		field_151035_b.setHarvestLevel("pickaxe", 2);
	}

	private static Item vanilla(int id, String name, Item item) {
		return Item.registerItem(id, "minecraft:" + name, item.func_77655_b(name));
	}

	/** Makes the vanilla blocks and items, as the game's bootstrap does before mods load. */
	public static void bootstrap() {
		Blocks.field_150350_a.getClass();
	}
}
