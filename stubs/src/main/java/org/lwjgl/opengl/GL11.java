// Stand-in for LWJGL 2's GL11 (OpenGL needs the game's window): generates texture names, keeps the pixels last
// uploaded to each texture and the state set (capabilities, blend and depth functions, the translation and its stack).
package org.lwjgl.opengl;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GL11 {
	public static final int GL_TEXTURE_2D = 3553, GL_BLEND = 3042, GL_ALWAYS = 519, GL_LEQUAL = 515, GL_ONE = 1;
	public static final int GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771, GL_TEXTURE_WRAP_S = 10242, GL_TEXTURE_WRAP_T = 10243;
	public static final int GL_TEXTURE_MIN_FILTER = 10241, GL_TEXTURE_MAG_FILTER = 10240, GL_LINEAR = 9729;
	public static final int GL_RGBA8 = 32856, GL_RGBA = 6408, GL_UNSIGNED_BYTE = 5121;

	public static final Map<Integer, byte[]> texturePixels = new HashMap<Integer, byte[]>();
	public static final Set<Integer> enabled = new HashSet<Integer>();
	public static int boundTexture, depthFunc = GL_LEQUAL, blendSource, blendDestination;
	public static double[] translation = new double[3];
	public static final Deque<double[]> matrixStack = new ArrayDeque<double[]>();
	private static int nextTexture = 1;

	public static void glGenTextures(IntBuffer names) {
		for (int i = names.position(); i < names.limit(); i++) names.put(i, nextTexture++);
	}

	public static void glBindTexture(int target, int texture) {
		boundTexture = texture;
	}

	/**
	 * Texture parameters are ignored here, whereas OpenGL stores them on the bound texture.
	 */
	public static void glTexParameteri(int target, int name, int value) {
	}

	/**
	 * Size, format and type are ignored; only the raw remaining bytes are kept for the bound
	 * texture.
	 */
	public static void glTexImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, ByteBuffer pixels) {
		byte[] copy = new byte[pixels.remaining()];
		pixels.duplicate().get(copy);
		texturePixels.put(boundTexture, copy);
	}

	public static void glEnable(int capability) {
		enabled.add(capability);
	}

	public static void glDisable(int capability) {
		enabled.remove(capability);
	}

	public static void glBlendFunc(int source, int destination) {
		blendSource = source;
		blendDestination = destination;
	}

	public static void glDepthFunc(int function) {
		depthFunc = function;
	}

	public static void glPushMatrix() {
		matrixStack.push(translation.clone());
	}

	/**
	 * An empty stack throws here, where OpenGL only flags a stack underflow error.
	 */
	public static void glPopMatrix() {
		translation = matrixStack.pop();
	}

	public static void glTranslated(double x, double y, double z) {
		translation = new double[] {translation[0] + x, translation[1] + y, translation[2] + z};
	}

	public static void glTranslatef(float x, float y, float z) {
		glTranslated(x, y, z);
	}
}
