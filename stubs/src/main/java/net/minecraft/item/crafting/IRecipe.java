// Stand-in for Minecraft 1.7.10's IRecipe: a recipe on the 3x3 crafting grid (slots row by row).
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe {
	boolean matches(ItemStack[] grid);

	ItemStack getRecipeOutput();
}
