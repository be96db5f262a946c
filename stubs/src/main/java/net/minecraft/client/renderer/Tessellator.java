// Stand-in for Minecraft 1.7.10's Tessellator: keeps what is drawn (vertex moved by the GL translation, uv, colour,
// brightness) and counts quads.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();

	/** Each vertex drawn: x, y, z, u, v, red, green, blue, alpha, brightness. */
	public final List<double[]> drawnVertices = new ArrayList<double[]>();
	public int drawnQuads;
	private final List<double[]> pending = new ArrayList<double[]>();
	private float red = 1, green = 1, blue = 1, alpha = 1;
	private int brightness;

	public void func_78382_b() {
		pending.clear();
	}

	public int func_78381_a() {
		drawnQuads += pending.size() / 4;
		drawnVertices.addAll(pending);
		pending.clear();
		return 0;
	}

	public void func_78380_c(int brightness) {
		this.brightness = brightness;
	}

	public void func_78369_a(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public void func_78386_a(float red, float green, float blue) {
		func_78369_a(red, green, blue, 1);
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		pending.add(new double[] {x + GL11.translation[0], y + GL11.translation[1], z + GL11.translation[2], u, v, red, green, blue, alpha, brightness});
	}
}
