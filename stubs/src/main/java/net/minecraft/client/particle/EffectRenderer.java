// Stand-in for Minecraft 1.7.10's EffectRenderer: updates the particles each tick and draws them each frame.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;

public class EffectRenderer {
	public final List<EntityFX> particles = new ArrayList<EntityFX>();

	public void func_78873_a(EntityFX particle) {
		particles.add(particle);
	}

	public void func_78868_a() {
		for (EntityFX particle : new ArrayList<EntityFX>(particles)) {
			particle.func_70071_h_();
			if (particle.field_70128_L) particles.remove(particle);
		}
	}

	/** Draws each particle facing the viewer, from the viewer's interpolated position. */
	public void func_78874_a(Entity viewer, float partialTicks) {
		EntityFX.field_70556_an = viewer.field_70169_q + (viewer.field_70165_t - viewer.field_70169_q) * partialTicks;
		EntityFX.field_70554_ao = viewer.field_70167_r + (viewer.field_70163_u - viewer.field_70167_r) * partialTicks;
		EntityFX.field_70555_ap = viewer.field_70166_s + (viewer.field_70161_v - viewer.field_70166_s) * partialTicks;
		float yaw = viewer.field_70177_z * (float) Math.PI / 180, pitch = viewer.field_70125_A * (float) Math.PI / 180;
		float x = (float) Math.cos(yaw), z = (float) Math.sin(yaw);
		Tessellator tess = Tessellator.field_78398_a;
		tess.func_78382_b();
		// All particles go in one batch with no texture bound, where the real renderer draws each
		// func_70537_b layer with its own texture.
		for (EntityFX particle : particles) {
			particle.func_70539_a(tess, partialTicks, x, (float) Math.cos(pitch), z, -z * (float) Math.sin(pitch), x * (float) Math.sin(pitch));
		}
		tess.func_78381_a();
	}
}
