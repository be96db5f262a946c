// Stand-in for Minecraft 1.7.10's ShapedRecipes: rows of characters, each character an ItemStack (damage WILDCARD_VALUE: any)
// or an ore dictionary name; matches the pattern at any place on the grid with the rest empty.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ShapedRecipes implements IRecipe {
	private final ItemStack output;
	private final Object[] ingredients;
	private final int width, height;

	/**
	 * Parses pattern rows and key pairs itself; Minecraft's ShapedRecipes takes a ready width,
	 * height and item array.
	 */
	public ShapedRecipes(ItemStack output, Object... params) {
		this.output = output;
		int rows = 0;
		while (params[rows] instanceof String && rows + 1 < params.length && !(params[rows + 1] instanceof Character)) rows++;
		rows++;
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (int i = rows; i < params.length; i += 2) keys.put((Character) params[i], params[i + 1]);
		height = rows;
		width = ((String) params[0]).length();
		ingredients = new Object[width * height];
		for (int i = 0; i < ingredients.length; i++) ingredients[i] = keys.get(((String) params[i / width]).charAt(i % width));
	}

	public static boolean matches(Object ingredient, ItemStack stack) {
		if (ingredient instanceof String) {
			for (ItemStack ore : OreDictionary.getOres((String) ingredient)) {
				if (matches(ore, stack)) return true;
			}
			return false;
		}
		ItemStack wanted = (ItemStack) ingredient;
		if (wanted == null || stack == null) return wanted == stack;
		return wanted.func_77973_b() == stack.func_77973_b() && (wanted.func_77960_j() == OreDictionary.WILDCARD_VALUE || wanted.func_77960_j() == stack.func_77960_j());
	}

	/**
	 * Tries each placement unmirrored only; Minecraft's ShapedRecipes also tries each placement
	 * flipped left to right.
	 */
	public boolean matches(ItemStack[] grid) {
		for (int left = 0; left + width <= 3; left++) {
			for (int top = 0; top + height <= 3; top++) {
				if (matchesAt(grid, left, top)) return true;
			}
		}
		return false;
	}

	private boolean matchesAt(ItemStack[] grid, int left, int top) {
		for (int i = 0; i < 9; i++) {
			int column = i % 3 - left, row = i / 3 - top;
			Object ingredient = column >= 0 && column < width && row >= 0 && row < height ? ingredients[row * width + column] : null;
			if (!matches(ingredient, grid[i])) return false;
		}
		return true;
	}

	public ItemStack getRecipeOutput() {
		return output;
	}
}
