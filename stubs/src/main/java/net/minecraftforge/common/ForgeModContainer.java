// Stand-in for Forge's ForgeModContainer: its global ladder setting.
package net.minecraftforge.common;

public class ForgeModContainer {
	public static boolean fullBoundingBoxLadders = false;
}
