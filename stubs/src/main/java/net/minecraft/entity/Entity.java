// Stand-in for Minecraft 1.7.10's Entity: world, position, motion, look and sneaking.
package net.minecraft.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public boolean field_70145_X;
	public boolean field_70128_L;
	private boolean sneaking;

	public Entity(World world) {
		field_70170_p = world;
	}

	public void func_70107_b(double x, double y, double z) {
		// Also sets the previous position, which the real method leaves alone, and uses a fixed
		// 0.6 by 1.8 box instead of the entity's size.
		field_70169_q = field_70165_t = x;
		field_70167_r = field_70163_u = y;
		field_70166_s = field_70161_v = z;
		field_70121_D = AxisAlignedBB.func_72330_a(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public float func_70047_e() {
		return 0.0F;
	}

	public Vec3 func_70040_Z() {
		float cosYaw = (float) Math.cos(-field_70177_z * 0.017453292F - (float) Math.PI);
		float sinYaw = (float) Math.sin(-field_70177_z * 0.017453292F - (float) Math.PI);
		float cosPitch = (float) -Math.cos(-field_70125_A * 0.017453292F);
		float sinPitch = (float) Math.sin(-field_70125_A * 0.017453292F);
		return Vec3.func_72443_a(sinYaw * cosPitch, sinPitch, cosYaw * cosPitch);
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
	}

	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.field_77994_a == 0 || stack.func_77973_b() == null) return null;
		// No pickup delay is set, unlike the real drop's 10 ticks.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}
}
