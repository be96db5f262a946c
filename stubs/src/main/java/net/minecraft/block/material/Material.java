// Stand-in for Minecraft 1.7.10's Material: the materials the mod and the vanilla content use, with whether breaking needs a tool.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151576_e = new Material(true);
	public static final Material field_151573_f = new Material(true);
	public static final Material field_151575_d = new Material(false);
	public static final Material field_151592_s = new Material(false);
	public static final Material field_151595_p = new Material(false);

	private final boolean requiresTool;

	public Material(boolean requiresTool) {
		this.requiresTool = requiresTool;
	}

	public boolean func_76229_l() {
		return !requiresTool;
	}
}
