/*
 * Geometry helpers for drawing cubes through a Tessellator. getVertexes gives four corners for
 * each of six faces, setIIcon gives four texture coordinate pairs, and addVertexes emits one face
 * by pairing corner i with pair i, so a caller takes one face row and one coordinate list per
 * quad. getsideOffsets lists the neighbouring block positions in the same face order (bottom, top,
 * north, south, west, east), so a caller can test face i's neighbour before drawing face i.
 */
package hard_wire.buidlerstoolbox.client.handler.render.block.util;

import java.util.LinkedList;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;

/**
 * Used for a collection of block rendering methods.
 *
 */
@SuppressWarnings("unused")
public class RenderUtils
{
	/**
	 * Builds the four corner vertexes of each of the six faces of a cube of the given size.
	 */
	public static float[][][] getVertexes(float mx, float my, float mz, float offset)
	{
		// Shifts z so the cube spans mz+1-offset to mz+1, while x and y span from m to m+offset;
		// with offset 1 all three axes cover the block (origin gives 0..1 on each), but offset 0.5
		// at the origin gives x 0..0.5 and z 0.5..1.
		mz += 1;

		return new float[][][]
		{
				{
					{ mx, my, mz - offset },
					{ mx + offset, my, mz - offset },
					{ mx + offset, my, mz},
					{ mx, my, mz}
				},
				{
					{ mx + offset, my + offset, mz - offset },
					{ mx, my + offset, mz - offset },
					{ mx, my + offset, mz },
					{ mx + offset, my + offset, mz }
				},
				{
					{ mx + offset, my, mz - offset },
					{ mx, my, mz - offset },
					{ mx, my + offset, mz - offset },
					{ mx + offset, my + offset, mz - offset }
				},
				{
					{ mx, my, mz},
					{ mx + offset, my, mz},
					{ mx + offset, my + offset, mz },
					{ mx, my + offset, mz}
				},
				{
					{ mx, my, mz - offset },
					{ mx, my, mz},
					{ mx, my + offset, mz },
					{ mx, my + offset, mz - offset }
				},
				{
					{ mx + offset, my, mz },
					{ mx + offset, my, mz - offset },
					{ mx + offset, my + offset, mz - offset },
					{ mx + offset, my + offset, mz }
				}
		};
	}

	public static int[][] getsideOffsets(int mx, int my, int mz)
	{
		return new int[][]
		{
				{ mx, my - 1, mz }, //bottom
				{ mx, my + 1, mz }, //top
				{ mx, my, mz - 1 }, //north
				{ mx, my, mz + 1 }, //south
				{ mx - 1, my, mz }, //west
				{ mx + 1, my, mz } //east
		};
	}

	/**
	 * The icon branch follows the corner order of the null fallback (0,1),(1,1),(1,0),(0,0), so a
	 * null icon maps the whole 0..1 texture range onto the face.
	 */
	public static LinkedList<float[]> setIIcon(IIcon icon)
	{
		LinkedList<float[]> coords = new LinkedList<float[]>();

		if (icon != null)
		{
			coords.add(new float[]{ icon.func_94209_e(), icon.func_94210_h() });
			coords.add(new float[]{ icon.func_94212_f(), icon.func_94210_h() });
			coords.add(new float[]{ icon.func_94212_f(), icon.func_94206_g() });
			coords.add(new float[]{ icon.func_94209_e(), icon.func_94206_g() });
		}
		else
		{
			coords.add(new float[]{ 0, 1 });
			coords.add(new float[]{ 1, 1 });
			coords.add(new float[]{ 1, 0 });
			coords.add(new float[]{ 0, 0 });
		}

		return coords;
	}

	/**
	 * Needs at least four corner rows of three values and four coordinate pairs; each call passes
	 * one corner's position with its matching pair, in list order.
	 */
	public static void addVertexes(Tessellator tess, float[][] vertexes, LinkedList<float[]> coords)
	{
		tess.func_78374_a(vertexes[0][0], vertexes[0][1], vertexes[0][2], coords.get(0)[0], coords.get(0)[1]);
		tess.func_78374_a(vertexes[1][0], vertexes[1][1], vertexes[1][2], coords.get(1)[0], coords.get(1)[1]);
		tess.func_78374_a(vertexes[2][0], vertexes[2][1], vertexes[2][2], coords.get(2)[0], coords.get(2)[1]);
		tess.func_78374_a(vertexes[3][0], vertexes[3][1], vertexes[3][2], coords.get(3)[0], coords.get(3)[1]);
	}
}
