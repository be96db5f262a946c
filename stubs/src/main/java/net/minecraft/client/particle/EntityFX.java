// Stand-in for Minecraft 1.7.10's EntityFX: a particle with colour, scale, age and a sprite cell.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
	public static double field_70556_an, field_70554_ao, field_70555_ap;
	protected int field_94054_b, field_94055_c;
	protected int field_70546_d, field_70547_e;
	protected float field_70544_f;
	protected float field_70552_h = 1, field_70553_i = 1, field_70551_j = 1, field_82339_as = 1;

	protected EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world);
		func_70107_b(x, y, z);
		Random rand = new Random();
		field_70159_w = motionX + (rand.nextDouble() * 2 - 1) * 0.4;
		field_70181_x = motionY + (rand.nextDouble() * 2 - 1) * 0.4;
		field_70179_y = motionZ + (rand.nextDouble() * 2 - 1) * 0.4;
		field_70544_f = (rand.nextFloat() * 0.5F + 0.5F) * 2.0F;
		field_70547_e = (int) (4.0F / (rand.nextFloat() * 0.9F + 0.1F));
	}

	public void func_70538_b(float red, float green, float blue) {
		field_70552_h = red;
		field_70553_i = green;
		field_70551_j = blue;
	}

	public void func_70536_a(int index) {
		field_94054_b = index % 16;
		field_94055_c = index / 16;
	}

	public int func_70537_b() {
		return 0;
	}

	/** Moves by its motion and dies when its age passes its maximum. */
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70546_d++ >= field_70547_e) func_70106_y();
		// No gravity or block collision is applied here, unlike the real particle update.
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		field_70159_w *= 0.98;
		field_70181_x *= 0.98;
		field_70179_y *= 0.98;
	}

	/**
	 * Draws nothing here, where the real method adds a viewer-facing quad from the sprite cell,
	 * colour and scale.
	 */
	public void func_70539_a(Tessellator tess, float partialTicks, float rotationX, float rotationXZ, float rotationZ, float rotationYZ, float rotationXY) {
	}
}
