/*
 * Builds single-block WorldEdit patterns, either from the block already at a position in a world
 * or from a given block and metadata, and wraps the newer BlockPattern as the legacy Pattern type
 * with Patterns.wrap.
 */
package hard_wire.buidlerstoolbox.common.util.worldedit.pattern;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.function.pattern.BlockPattern;
import com.sk89q.worldedit.function.pattern.Patterns;
import com.sk89q.worldedit.patterns.Pattern;
import com.sk89q.worldedit.world.World;

import net.minecraft.block.Block;

public class PatternHelper {

    public static Pattern getPatternFromCoord(World world, int x, int y, int z) {
        Vector pos = new Vector(x, y, z);
        BaseBlock blockType = world.getBlock(pos);
        return Patterns.wrap(new BlockPattern(blockType));
    }

    public static Pattern getPatternFromBlock(Block block, int data) {
        BaseBlock blockType = new BaseBlock(Block.func_149682_b(block), data);
        return Patterns.wrap(new BlockPattern(blockType));
    }
}
