// Stand-in for FML's GameRegistry: blocks (with their ItemBlock), items, tile entities and recipes, and the 3x3
// crafting grid that finds the recipe matching it, as the crafting table does.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	/**
	 * Recipes live only in this list, not in the game's CraftingManager, where FML adds them.
	 */
	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();
	/**
	 * IDs count up from fixed starts with each call, unlike FML, whose own registry hands them
	 * out.
	 */
	private static int nextBlockId = 200, nextItemId = 4096;

	public static Block registerBlock(Block block, String name) {
		return registerBlock(block, ItemBlock.class, name);
	}

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemType, String name) {
		try {
			int id = nextBlockId++;
			Block.registerBlock(id, Loader.activeModId + ":" + name, block);
			Item.registerItem(id, Loader.activeModId + ":" + name, itemType.getConstructor(Block.class).newInstance(block));
			return block;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static void registerItem(Item item, String name) {
		Item.registerItem(nextItemId++, Loader.activeModId + ":" + name, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
		TileEntity.func_145826_a(type, id);
	}

	public static void addRecipe(IRecipe recipe) {
		recipes.add(recipe);
	}

	public static void addRecipe(ItemStack output, Object... params) {
		addRecipe(new ShapedRecipes(output, params));
	}

	public static void addShapelessRecipe(ItemStack output, Object... params) {
		addRecipe(new ShapelessRecipes(output, new ArrayList<Object>(Arrays.asList(params))));
	}

	public static Block findBlock(String modId, String name) {
		return Block.byName.get(modId + ":" + name);
	}

	/** The result of the first recipe that matches the 3x3 grid, or null. */
	public static ItemStack craft(ItemStack... grid) {
		for (IRecipe recipe : recipes) {
			if (recipe.matches(grid)) return recipe.getRecipeOutput().func_77946_l();
		}
		return null;
	}
}
