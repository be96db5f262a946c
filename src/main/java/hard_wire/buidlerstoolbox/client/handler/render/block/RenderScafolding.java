/*
 * Draws a layout scaffolding tile entity as two translucent textured passes over a slightly shrunk
 * cube. The first pass draws side-7 icon coordinates four times, shifting their corner order each
 * time; the second draws the side-8 icon once. The ray trace result picks which of nine face
 * sections is hovered on a scaffolding block; the matching face of the hovered block gets the
 * tile's pulsing alpha instead of 1. Afterwards the tile's hover cache, fade flag and timer
 * advance, so alphaRender fades in and out over DURATION and restarts on any change of section.
 */
package hard_wire.buidlerstoolbox.client.handler.render.block;

import hard_wire.buidlerstoolbox.client.handler.render.block.util.RenderUtils;
import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.buidlerstoolbox.common.block.layout.TileLayoutScafolding;
import hard_wire.lib.block.util.BlockUtils;
import hard_wire.lib.world.Location;

import java.util.LinkedList;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class RenderScafolding extends TileEntitySpecialRenderer{

	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks){
		TileLayoutScafolding tile = (TileLayoutScafolding)te;
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		World world = tile.func_145831_w();
		MovingObjectPosition rayTrace = player.func_70614_a(15, 1f);
		int areaHovered = -1;
		// areaHovered stays -1 unless the traced block is layout scaffolding, and -1 matches no
		// arrow id and not 4, so nothing is highlighted.
		if(world.func_147439_a(rayTrace.field_72311_b, rayTrace.field_72312_c, rayTrace.field_72309_d) == Proxy_Common.Blocks.layoutScafolding){
			areaHovered = BlockUtils.getFaceSectionOfNine(rayTrace);
		}
		Tessellator tess = Tessellator.field_78398_a;
		Block block = tile.func_145838_q();
		int mx = tile.field_145851_c;
		int my = tile.field_145848_d;
		int mz = tile.field_145849_e;
		Location renderLoc = new Location(world, mx, my, mz);
		// Comparing traceLoc with renderLoc limits the highlight to the block actually being
		// looked at.
		Location traceLoc = new Location(world, rayTrace.field_72311_b, rayTrace.field_72312_c, rayTrace.field_72309_d);
		
		//The players render position must be taken into account (Translate the render matrix by the players lastPos to PlayerPos) 
		double playerX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks;
		double playerY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks;
		double playerZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks;
		
		// This binds the texture for use
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);

		GL11.glPushMatrix();
		tess.func_78382_b();
// We need to translate the matrix
		GL11.glTranslated(-playerX, -playerY, -playerZ);
		
// this sets the brightness from the block's mixed brightness
		tess.func_78380_c(block.func_149677_c(world, mx, my, mz));
		
// This enables transparency
		GL11.glEnable(GL11.GL_BLEND);

		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

// This slightly offsets the texture
		// Ensures we are rendering ontop
		GL11.glTranslatef(.01f, .01f, -.01f);

// This generates the colour tint for the block faces
		int light = block.func_149720_d(world, mx, my, mz);
		// Unpacks a 0xRRGGBB colour, e.g. 0xFF8000 gives red 1.0, green 128/255 ≈ 0.502 and blue
		// 0; scale 1 leaves it unchanged.
		float red = (light >> 16 & 255) / 255.0F;
		float green = (light >> 8 & 255) / 255.0F;
		float blue = (light & 255) / 255.0F;
		float scale = 1.0F;
		float tintRed = scale * red;
		float tintGreen = scale * green;
		float tintBlue = scale * blue;
		tess.func_78369_a(tintRed, tintGreen, tintBlue, 1.0F);
		
// Renders all the sections of a glass texture
		int[] arrowIds = new int[] { 7, 5, 1, 3 };
		float[][][] vertexes = RenderUtils.getVertexes(mx, my, mz, 0.98f);
		int[][] sideOffsets = RenderUtils.getsideOffsets(mx, my, mz);
		LinkedList<float[]> coords = RenderUtils.setIIcon(block.func_149691_a(7, 0));
		
		for(int i = 0; i < 4; i++){
			for(int j = 0; j < 6; j++){
				if(rayTrace.field_72310_e == j && arrowIds[i] == areaHovered && renderLoc.equals(traceLoc)) tess.func_78369_a(tintRed, tintGreen, tintBlue, tile.alphaRender);
				// A face is emitted only when func_149646_a allows that side against the neighbour
				// offset in sideOffsets.
				if(block.func_149646_a(world, sideOffsets[j][0], sideOffsets[j][1], sideOffsets[j][2], j)) RenderUtils.addVertexes(tess, vertexes[j], coords);
				tess.func_78369_a(tintRed, tintGreen, tintBlue, 1.0F);
			}
			// Moves the first coordinate to the end, shifting the corner order by one for the next
			// of the four passes.
			coords.addLast(coords.remove());
		}
		tess.func_78381_a();

		tess.func_78382_b();
		coords = RenderUtils.setIIcon(block.func_149691_a(8, 0));
		for(int j = 0; j < 6; j++){
			if(rayTrace.field_72310_e == j && 4 == areaHovered && renderLoc.equals(traceLoc)) tess.func_78369_a(tintRed, tintGreen, tintBlue, tile.alphaRender);
			if(block.func_149646_a(world, sideOffsets[j][0], sideOffsets[j][1], sideOffsets[j][2], j)) RenderUtils.addVertexes(tess, vertexes[j], coords);
			tess.func_78369_a(tintRed, tintGreen, tintBlue, 1.0F);
		}
		tess.func_78381_a();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();

//Updates the alpha of the image.
		if(tile.hoverCache != areaHovered){
			tile.hoverCache = areaHovered;
			tile.fadeIn = false;
			tile.alphaMultiplier = 0.0F;
		}
		// The timer grows by partialTicks each call. Reaching DURATION flips the direction and
		// resets it. For example, DURATION 10 and timer 2.5 give alphaRender 0.25 when fading in
		// and 0.75 when fading out.
		tile.alphaMultiplier += partialTicks;
		if(tile.alphaMultiplier >= tile.DURATION){
			tile.fadeIn = !tile.fadeIn;
			tile.alphaMultiplier = 0.0F;
		}
		
		if(tile.fadeIn) tile.alphaRender = tile.alphaMultiplier / tile.DURATION;
		else tile.alphaRender = 1 - (tile.alphaMultiplier / tile.DURATION);
	}
}
