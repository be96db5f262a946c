// Stand-in for Minecraft 1.7.10's Item: the registry by id and the defaults the mod's items override or rely on.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
	private static final Map<Integer, Item> byId = new HashMap<Integer, Item>();
	private static final Map<Item, Integer> ids = new HashMap<Item, Integer>();
	public static final Map<String, Item> byName = new HashMap<String, Item>();

	public static Item registerItem(int id, String name, Item item) {
		byId.put(id, item);
		ids.put(item, id);
		byName.put(name, item);
		return item;
	}

	public static Item func_150899_d(int id) {
		return byId.get(id);
	}

	public static int func_150891_b(Item item) {
		Integer id = ids.get(item);
		return id == null ? 0 : id;
	}

	public static Item func_150898_a(Block block) {
		return func_150899_d(Block.func_149682_b(block));
	}

	private String unlocalizedName = "";
	protected int field_77777_bU = 64;
	protected boolean field_77787_bX;
	public CreativeTabs creativeTab;
	protected String field_111218_cA;

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack) {
		return "item." + unlocalizedName;
	}

	public Item func_77637_a(CreativeTabs tab) {
		creativeTab = tab;
		return this;
	}

	public Item func_77627_a(boolean hasSubtypes) {
		field_77787_bX = hasSubtypes;
		return this;
	}

	public Item func_77625_d(int size) {
		field_77777_bU = size;
		return this;
	}

	public int func_77639_j() {
		return field_77777_bU;
	}

	public Item func_111206_d(String textureName) {
		field_111218_cA = textureName;
		return this;
	}

	public int func_77647_b(int damage) {
		return 0;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
	}

	public int func_82790_a(ItemStack stack, int pass) {
		return 16777215;
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	private final Map<String, Integer> harvestLevels = new HashMap<String, Integer>();

	/**
	 * A negative level is stored and returned as given here, while Forge removes the tool class,
	 * so its lookup then gives -1.
	 */
	public void setHarvestLevel(String toolClass, int level) {
		harvestLevels.put(toolClass, level);
	}

	/** The level this item harvests blocks of a tool class at, or -1 when it is no such tool. */
	public int getHarvestLevel(ItemStack stack, String toolClass) {
		Integer level = harvestLevels.get(toolClass);
		return level == null ? -1 : level;
	}
}
