// Stand-in replacement for WorldEdit's ForgeUtil: converts WorldEdit items to Minecraft ones.
package com.sk89q.worldedit.forge;

import com.sk89q.worldedit.blocks.BaseItemStack;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ForgeUtil {
    public static ItemStack toForgeItemStack(BaseItemStack item) {
        return new ItemStack(Item.func_150899_d(item.getType()), item.getAmount(), item.getData());
    }
}
