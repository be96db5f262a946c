// Stand-in replacement for Hard_WireD_Lib's PlayerUtils: inventory look-ups and use, the server-side look ray trace, chat.
package hard_wire.lib.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class PlayerUtils {
	/** The first main-inventory slot holding item with damage meta, or -1. */
	public static int getSlotWithItemMeta(EntityPlayer player, Item item, int meta) {
		ItemStack[] slots = player.field_71071_by.field_70462_a;
		for (int i = 0; i < slots.length; i++)
			if (slots[i] != null && slots[i].func_77973_b() == item && slots[i].func_77960_j() == meta) return i;
		return -1;
	}

	/** Takes one such item; false when there is none. Creative: true, nothing taken. */
	public static boolean consumeInventoryItem(EntityPlayer player, Item item, int meta) {
		if (player.field_71075_bZ.field_75098_d) return true;
		int slot = getSlotWithItemMeta(player, item, meta);
		if (slot < 0) return false;
		ItemStack[] slots = player.field_71071_by.field_70462_a;
		if (--slots[slot].field_77994_a <= 0) slots[slot] = null;
		return true;
	}

	/** Traces 5 blocks from the eyes along the look; a miss gives the last position. */
	public static MovingObjectPosition doServerRayTrace(EntityPlayerMP player) {
		Vec3 from = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		Vec3 look = player.func_70040_Z();
		Vec3 to = from.func_72441_c(look.field_72450_a * 5, look.field_72448_b * 5, look.field_72449_c * 5);
		return player.field_70170_p.func_147447_a(from, to, false, false, true);
	}

	public static void sendChatMessage(EntityPlayer player, String message) {
		player.func_145747_a(new ChatComponentText(message));
	}
}
