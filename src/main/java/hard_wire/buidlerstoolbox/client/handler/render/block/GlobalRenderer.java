/*
 * Draws a floating marker for each listed TileMarker after the world renders. Each marker is two
 * unit cubes: one textured with the player's truncated distance to the tile, then one with the
 * block's own icon. Both are placed by getTranslationVec along the line from the player vector
 * towards the tile, with a threshold of 15. Tiles enter through addTileToQueue and are merged into
 * the render list only at the end of render. removeTileLoc and clearTileList drop listed tiles,
 * and renderMarker drops tiles the current user cannot view. One 64x64 RGBA image and one GL
 * texture are shared: for each tile in range the number is redrawn and re-uploaded just before
 * that tile's cube is drawn.
 */
package hard_wire.buidlerstoolbox.client.handler.render.block;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hard_wire.buidlerstoolbox.client.handler.render.block.util.RenderUtils;
import hard_wire.buidlerstoolbox.common.BuildersToolbox;
import hard_wire.buidlerstoolbox.common.block.marker.TileMarker;
import hard_wire.lib.world.Location;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GlobalRenderer{

	/**
	 * Field initializers run before this body, so image is already a 64x64 buffer here.
	 * createTexture issues GL calls, so this object has to be built on a thread with a current GL
	 * context.
	 */
	public GlobalRenderer(){
		TextureID = TextureUtils.createTexture(image, false);
	}

	private ArrayList<TileMarker> tilesForRender = new ArrayList();
	private Iterator<TileMarker> tilesForRenderIter;
	/**
	 * Single GL texture name reused for every marker; updateTexture overwrites its pixels before
	 * each draw.
	 */
	private int TextureID = 0;
	private BufferedImage image = TextureUtils.createBufferedImage(64, 64);
	private Font font = new Font("Cooper", Font.BOLD, 30);
	public static ResourceLocation texture = new ResourceLocation("BuildersToolbox".toLowerCase(), "/textures/blocks/layout/scafolding/layoutScafoldingGrey_1.png");

	@SubscribeEvent
	public void render(RenderWorldLastEvent event){
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		World world = player.field_70170_p;
		// Interpolates between last-tick and current position by partialTicks, e.g. previous x 10,
		// current 11, partialTicks 0.25 gives 10.25; the result is the camera offset renderMarker
		// translates by.
		double playerX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * event.partialTicks;
		double playerY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * event.partialTicks;
		double playerZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * event.partialTicks;
		Vec3 playerpartialVec = Vec3.func_72443_a(playerX, playerY, playerZ);

		tilesForRenderIter = tilesForRender.iterator();
		while(tilesForRenderIter.hasNext()){
			TileMarker tile = tilesForRenderIter.next();
			Location renderLoc = new Location(world, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
			double distance = player.func_70666_h(event.partialTicks).func_72438_d(renderLoc.getVec3());

			// Tiles beyond the configured distance are skipped this frame but stay in the list.
			if(distance <= BuildersToolbox.instance.config.Blocks_BlockMarker_RenderDistance){
				// The cast truncates, so a distance of 7.9 is drawn as "7".
				updateTexture(TextureID, (int)distance+"");
				Vec3 playerVec = player.func_70666_h(event.partialTicks);
				// The live iterator is passed so renderMarker can remove the tile mid-loop without
				// a ConcurrentModificationException.
				renderMarker(tile, tilesForRenderIter, playerVec, playerpartialVec, renderLoc.getVec3(), TextureID);
			}
		}

		// Merging after the loop keeps the list unchanged while it is iterated, so queued tiles
		// first draw next frame. A tile already listed is not added again.
		for(TileMarker tile : tileQueue) if(!tilesForRender.contains(tile)) tilesForRender.add(tile);
		tileQueue.clear();
	}

	/**
	 * Holds tiles added since the last render call; it is drained into tilesForRender at the end
	 * of render.
	 */
	private ArrayList<TileMarker> tileQueue = new ArrayList();

	public void clearTileList(){
		tilesForRender.clear();
	}

	public void addTileToQueue(TileMarker tileMarker){
		tileQueue.add(tileMarker);
	}

	/**
	 * Removes every listed tile at an equal location. Tiles still in tileQueue are untouched, so a
	 * tile queued and removed before the next render is still merged in afterwards.
	 */
	public void removeTileLoc(Location loc){
		Iterator<TileMarker> iter = tilesForRender.iterator();
		while(iter.hasNext()){
			TileMarker tile = iter.next();
			if(tile.getLoc().equals(loc)) iter.remove();
		}
	}

	/**
	 * Expects iter to be the iterator currently positioned on tile, since a tile the user cannot
	 * view is removed through it. Such a tile stays out of the list until it is queued again.
	 */
	@SideOnly(Side.CLIENT)
	public void renderMarker(TileMarker tile, Iterator<TileMarker> iter, Vec3 playerVec, Vec3 playerPartialVec, Vec3 tileVec, int TextureID){
		String currentPlayer = Minecraft.func_71410_x().field_71439_g.func_146103_bH().getName();
		if(!tile.canUserView(currentPlayer)){
			iter.remove();
			return;
		}
		Tessellator tess = Tessellator.field_78398_a;
		GL11.glPushMatrix();
		// GL_ALWAYS makes the marker draw over blocks in front of it; the depth test is set back
		// to GL_LEQUAL before the final pop.
		GL11.glDepthFunc(GL11.GL_ALWAYS);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Shifting by the negative camera position turns world coordinates into camera-relative
		// ones for everything drawn inside this matrix.
		GL11.glTranslated(-playerPartialVec.field_72450_a, -playerPartialVec.field_72448_b, -playerPartialVec.field_72449_c);
		GL11.glPushMatrix();
		Vec3 newPoint = getTranslationVec(playerVec, tileVec, 15);

		GL11.glTranslated(newPoint.field_72450_a, newPoint.field_72448_b, newPoint.field_72449_c);
		// A unit cube at the origin is built because the glTranslated above already moves it to
		// newPoint.
		float[][][] vertexes = RenderUtils.getVertexes(0, 0, 0, 1f);
		tess.func_78382_b();
		// Brightness is read from the block at the tile's integer coordinates, so the marker is
		// lit like the tile, not like the spot where it floats.
		tess.func_78380_c(tile.func_145838_q().func_149677_c(tile.func_145831_w(), (int)tileVec.field_72450_a, (int)tileVec.field_72448_b, (int)tileVec.field_72449_c));
		// First pass: the distance texture that updateTexture just refreshed.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, TextureID);
		LinkedList<float[]> coords = RenderUtils.setIIcon(null);
		for(int j = 0; j < 6; j++){
			RenderUtils.addVertexes(tess, vertexes[j], coords);
		}
		tess.func_78381_a();
		tess.func_78382_b();
		tess.func_78380_c(tile.func_145838_q().func_149677_c(tile.func_145831_w(), (int)tileVec.field_72450_a, (int)tileVec.field_72448_b, (int)tileVec.field_72449_c));
		// Second pass switches to the block texture atlas. The icon is requested with side 7, 8 or
		// 9, depending on how many axes the player shares with the tile.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
		coords = RenderUtils.setIIcon(tile.func_145838_q().func_149691_a(getPlayerOrientation(tileVec, playerVec) + 6, 0));
		for(int j = 0; j < 6; j++){
			RenderUtils.addVertexes(tess, vertexes[j], coords);
		}
		tess.func_78381_a();
		GL11.glPopMatrix();
		
		GL11.glDepthFunc(GL11.GL_LEQUAL);
		GL11.glPopMatrix();
	}

	/**
	 * 
	 * @param origin
	 *            the starting point
	 * @param target
	 *            the point you want to translate
	 * @param distanceFromOrigin
	 *            the maximum distance of the new position from the origin
	 * @return the translated version of the target vector
	 */
	private static Vec3 getTranslationVec(Vec3 origin, Vec3 target, double distanceFromOrigin){
		// Two cases: within the threshold the offset is scaled by threshold squared over
		// func_72436_e, clamped to [0,1]; beyond it, the offset is passed through func_72432_b and
		// scaled by the threshold.
		Vec3 distanceFrom = origin.func_72444_a(target);
		boolean belowThreshold = origin.func_72438_d(target) <= distanceFromOrigin;
		double distance;
		if(belowThreshold){
			// Example: threshold 15 and func_72436_e giving 100 yields 225/100 = 2.25, clamped to
			// 1. If it gives 0, double division yields Infinity, which still clamps to 1 instead
			// of throwing.
			distance = (distanceFromOrigin * distanceFromOrigin) / origin.func_72436_e(target);
			distance = MathHelper.func_76131_a((float)distance, 0, 1);
		}else{
			distance = distanceFromOrigin;
			distanceFrom = distanceFrom.func_72432_b();
		}
		distanceFrom = Vec3.func_72443_a(distanceFrom.field_72450_a * distance, distanceFrom.field_72448_b * distance, distanceFrom.field_72449_c * distance);
		return origin.func_72441_c(distanceFrom.field_72450_a, distanceFrom.field_72448_b, distanceFrom.field_72449_c);
	}

	@SideOnly(Side.CLIENT)
	private int getPlayerOrientation(Vec3 tileVec, Vec3 playerVec){
		Minecraft mc = Minecraft.func_71410_x();
		//Players RayCastPosition is at his chest so i need to fudge it a lil
		playerVec.field_72448_b = mc.field_71439_g.field_70121_D.field_72338_b;

		// Floors each coordinate before comparing. For example, player (10.4, 64, -3.2) and tile
		// (10, 70, -3) floor to x 10 = 10, y 64 ≠ 70 and z -4 ≠ -3. That is one match, so the
		// method returns 2.
		boolean[] aligns = new boolean[] { 
				MathHelper.func_76128_c(playerVec.field_72450_a) == MathHelper.func_76128_c(tileVec.field_72450_a),
				MathHelper.func_76128_c(playerVec.field_72448_b) == MathHelper.func_76128_c(tileVec.field_72448_b),
				MathHelper.func_76128_c(playerVec.field_72449_c) == MathHelper.func_76128_c(tileVec.field_72449_c) };

		int count = 0;
		for(boolean isAligned : aligns){
			if(isAligned) count++;
		}

		switch(count){
		case 0:
			return 1;
		case 1:
			return 2;
		case 2:
		case 3:
			return 3;
		// count is always 0 to 3, so this branch is never reached.
		default:
			return 1;
		}
	}

	/**
	 * Redraws the shared image with the text centred and uploads it into textureID; the same id is
	 * returned.
	 */
	public int updateTexture(int textureID, String toBeDrawn){
		Graphics g = image.createGraphics();
		g.clearRect(0, 0, image.getWidth(), image.getHeight());
		g.setColor(new Color(0f, 0f, 0f, 0f));
		g.fillRect(0, 0, image.getWidth(), image.getHeight());

		g.setColor(new Color(1f, 1f, 1f, 1f));
		g.setFont(font);
		FontMetrics fm = g.getFontMetrics();
		Rectangle2D r = fm.getStringBounds(toBeDrawn, g);
		// Centres the string bounds. For a 30-pixel-wide string x = (64 - 30) / 2 = 17; for bounds
		// height 36 and ascent 28, y = (64 - 36) / 2 + 28 = 42 on the baseline.
		int x = (image.getWidth() - (int)r.getWidth()) / 2;
		int y = ((image.getHeight() - (int)r.getHeight()) / 2) + fm.getAscent();
		g.drawString(toBeDrawn, x, y);
		g.dispose();
		TextureUtils.modifyTexture(textureID, image, false);
		return textureID;
	}

	/**
	 * Builds BufferedImages whose raster bytes are already in the order GL_RGBA/GL_UNSIGNED_BYTE
	 * expects, and uploads them as 2D textures.
	 */
	public static class TextureUtils{

		/**
		 * Four 8-bit sRGB channels with non-premultiplied alpha, matching the byte layout
		 * glTexImage2D is told to read.
		 */
		static ComponentColorModel glRGBAColorModel = new ComponentColorModel(
				ColorSpace.getInstance(ColorSpace.CS_sRGB),
				new int[] { 8, 8, 8, 8 }, true, false,
				Transparency.TRANSLUCENT, DataBuffer.TYPE_BYTE);
		static ComponentColorModel glRGBColorModel = new ComponentColorModel(
				ColorSpace.getInstance(ColorSpace.CS_sRGB),
				new int[] { 8, 8, 8, 0 }, false, false, Transparency.OPAQUE,
				DataBuffer.TYPE_BYTE);
		private static final int BYTES_PER_PIXEL = 4;

		public static BufferedImage createBufferedImage(int width, int height){
			// Four interleaved byte bands per pixel mean getDataElements returns R, G, B, A bytes
			// row by row with no conversion.
			WritableRaster raster = Raster.createInterleavedRaster(DataBuffer.TYPE_BYTE, width, height, BYTES_PER_PIXEL, null);
			return new BufferedImage(glRGBAColorModel, raster, false, new Hashtable());
		}

		public static BufferedImage convertToGlFormat(BufferedImage inImage, boolean flipY){
			// Identity comparison against the static models: images from createBufferedImage pass
			// through unchanged unless a flip is asked for. Any other image is redrawn into a new
			// RGBA buffer.
			if((inImage.getColorModel() != glRGBColorModel && inImage.getColorModel() != glRGBAColorModel) || flipY){
				BufferedImage outImage = TextureUtils.createBufferedImage(inImage.getWidth(), inImage.getHeight());
				// Swapping the source y corners draws the image upside down.
				if(flipY) outImage.getGraphics().drawImage(inImage, 0, 0, inImage.getWidth(), inImage.getHeight(), 0, inImage.getHeight(), inImage.getWidth(), 0, null);
				else outImage.getGraphics().drawImage(inImage, 0, 0, null);
				return outImage;
			}
			return inImage;
		}

		public static int createTexture(BufferedImage imageData, boolean flipY){
			imageData = convertToGlFormat(imageData, flipY);

			// The buffer holds 16 ints, but limit 1 makes glGenTextures create exactly one name.
			IntBuffer buff = BufferUtils.createIntBuffer(16);
			buff.limit(1);
			GL11.glGenTextures(buff);
			int textureId = buff.get();
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);

			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);

			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);

			// Four bytes per pixel, e.g. 64 x 64 gives 16384 bytes.
			ByteBuffer scratch = ByteBuffer.allocateDirect(BYTES_PER_PIXEL * imageData.getWidth() * imageData.getHeight());
			Raster raster = imageData.getRaster();
			byte[] data = (byte[])raster.getDataElements(0, 0, imageData.getWidth(), imageData.getHeight(), null);

			scratch.clear();
			scratch.put(data);
			// Rewinding sets the position back to 0 so the upload reads from the first byte.
			scratch.rewind();

			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, imageData.getWidth(), imageData.getHeight(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, scratch);
			return textureId;
		}

		/**
		 * Rebinds the existing id and re-specifies the whole image with glTexImage2D. Wrap and
		 * filter settings made in createTexture remain attached to that id.
		 */
		public static int modifyTexture(int textureId, BufferedImage imageData, boolean flipY){
			imageData = convertToGlFormat(imageData, flipY);

			GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);

			ByteBuffer scratch = ByteBuffer.allocateDirect(BYTES_PER_PIXEL * imageData.getWidth() * imageData.getHeight());
			Raster raster = imageData.getRaster();
			byte[] data = (byte[])raster.getDataElements(0, 0, imageData.getWidth(), imageData.getHeight(), null);

			scratch.clear();
			scratch.put(data);
			scratch.rewind();

			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, imageData.getWidth(), imageData.getHeight(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, scratch);
			return textureId;
		}
	}
}
