// Stand-in replacement for Hard_WireD_Lib's BlockUtils: which ninth of a face was hit, its direction, and squares of locations.
package hard_wire.lib.block.util;

import hard_wire.lib.world.Location;

import java.util.ArrayList;

import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockUtils {
	/** Row * 3 + column over thirds of the hit face. Rows run north to south on top and bottom, top to bottom on the sides; columns run west to east, or north to south on the west and east faces. */
	public static int getFaceSectionOfNine(MovingObjectPosition hit) {
		Vec3 v = hit.field_72307_f;
		double dx = v.field_72450_a - hit.field_72311_b, dy = v.field_72448_b - hit.field_72312_c, dz = v.field_72449_c - hit.field_72309_d;
		int side = hit.field_72310_e;
		double row = side < 2 ? dz : 1 - dy;
		double column = side < 4 ? dx : dz;
		return third(row) * 3 + third(column);
	}

	private static int third(double d) {
		return Math.min(2, Math.max(0, (int) (d * 3)));
	}

	/** Middle: into the block; middle of an edge: toward that edge; corner: UNKNOWN. */
	public static ForgeDirection getFaceSectionForgeDirectionOfNine(MovingObjectPosition hit) {
		int side = hit.field_72310_e;
		ForgeDirection firstRow = side < 2 ? ForgeDirection.NORTH : ForgeDirection.UP;
		ForgeDirection firstColumn = side < 4 ? ForgeDirection.WEST : ForgeDirection.NORTH;
		switch (getFaceSectionOfNine(hit)) {
			case 1: return firstRow;
			case 7: return firstRow.getOpposite();
			case 3: return firstColumn;
			case 5: return firstColumn.getOpposite();
			case 4: return ForgeDirection.getOrientation(side).getOpposite();
			default: return ForgeDirection.UNKNOWN;
		}
	}

	/** The size x size square centred on start's neighbour in dir, across dir. */
	public static ArrayList<Location> getSquare(Location start, ForgeDirection dir, int size) {
		Location centre = start.getRelative(dir);
		ArrayList<Location> square = new ArrayList<>();
		int low = -size / 2;
		for (int a = low; a < low + size; a++)
			for (int b = low; b < low + size; b++) {
				Location l = centre.clone();
				l.x += dir.offsetX != 0 ? 0 : a;
				l.y += dir.offsetY != 0 ? 0 : dir.offsetX != 0 ? a : b;
				l.z += dir.offsetZ != 0 ? 0 : b;
				square.add(l);
			}
		return square;
	}
}
