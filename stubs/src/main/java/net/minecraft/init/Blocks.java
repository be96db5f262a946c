// Stand-in for Minecraft 1.7.10's Blocks: the vanilla blocks the mod and its tests name, with their 1.7.10 ids.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
	public static final Block field_150350_a = vanilla(0, "air", new Block(Material.field_151579_a) {
		public boolean func_149662_c() {
			return false;
		}
	});
	public static final Block field_150348_b = vanilla(1, "stone", new Block(Material.field_151576_e) {});
	/**
	 * Bedrock here gets no unbreakable hardness, unlike vanilla 1.7.10, where players in survival
	 * cannot break it.
	 */
	public static final Block field_150357_h = vanilla(7, "bedrock", new Block(Material.field_151576_e) {});
	public static final Block field_150426_aN = vanilla(89, "glowstone", new Block(Material.field_151592_s) {});

	private static Block vanilla(int id, String name, Block block) {
		Block.registerBlock(id, "minecraft:" + name, block.func_149663_c(name));
		if (id != 0) Item.registerItem(id, "minecraft:" + name, new ItemBlock(block));
		return block;
	}
}
