// Stand-in for Minecraft 1.7.10's ItemDye: the 16 dye names and colours.
package net.minecraft.item;

public class ItemDye extends Item {
	public static final String[] field_150923_a = new String[] {"black", "red", "green", "brown", "blue", "purple", "cyan", "silver", "gray", "pink", "lime", "yellow", "lightBlue", "magenta", "orange", "white"};
	public static final String[] field_150921_b = new String[] {"black", "red", "green", "brown", "blue", "purple", "cyan", "silver", "gray", "pink", "lime", "yellow", "light_blue", "magenta", "orange", "white"};
	public static final int[] field_150922_c = new int[] {1973019, 11743532, 3887386, 5320730, 2437522, 8073150, 2651799, 11250603, 4408131, 14188952, 4312372, 14602026, 6719955, 12801229, 15435844, 15790320};

	public ItemDye() {
		// Sets no creative tab, unlike Minecraft's ItemDye, which puts dyes in the materials tab.
		func_77627_a(true);
	}
}
