// Stand-in for Minecraft 1.7.10's ShapelessRecipes: each ingredient once, anywhere on the grid, nothing else.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class ShapelessRecipes implements IRecipe {
	private final ItemStack output;
	private final List<Object> ingredients;

	public ShapelessRecipes(ItemStack output, List<Object> ingredients) {
		this.output = output;
		this.ingredients = ingredients;
	}

	public boolean matches(ItemStack[] grid) {
		List<Object> left = new ArrayList<Object>(ingredients);
		for (ItemStack stack : grid) {
			if (stack == null) continue;
			int found = -1;
			for (int i = 0; i < left.size() && found < 0; i++) {
				// Ore dictionary names count as ingredients here, which Minecraft's
				// ShapelessRecipes does not accept.
				if (ShapedRecipes.matches(left.get(i), stack)) found = i;
			}
			if (found < 0) return false;
			left.remove(found);
		}
		return left.isEmpty();
	}

	public ItemStack getRecipeOutput() {
		return output;
	}
}
