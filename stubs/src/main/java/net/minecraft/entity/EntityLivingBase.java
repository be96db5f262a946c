// Stand-in for Minecraft 1.7.10's EntityLivingBase: the eye position and the ray trace along the look.
package net.minecraft.entity;

import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	public EntityLivingBase(World world) {
		super(world);
	}

	public Vec3 func_70666_h(float partialTicks) {
		// Adds the eye height, where the real method returns only the interpolated position.
		return Vec3.func_72443_a(field_70169_q + (field_70165_t - field_70169_q) * partialTicks, field_70167_r + (field_70163_u - field_70167_r) * partialTicks + func_70047_e(), field_70166_s + (field_70161_v - field_70166_s) * partialTicks);
	}

	public MovingObjectPosition func_70614_a(double distance, float partialTicks) {
		Vec3 eye = func_70666_h(partialTicks);
		Vec3 look = func_70040_Z();
		return field_70170_p.func_147447_a(eye, eye.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance), false, false, true);
	}
}
