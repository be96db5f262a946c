/*
 * Exercises the coloured powder, the lights it places, the storage block, the marker's security
 * states and rendering, tile state carried through saves and packets, and the first-render event.
 * Rendering is measured by the quads and vertices that Tessellator records while Main.frame draws
 * one frame. The config is shared through BuildersToolbox.instance, so the ABpowderLights changes
 * are undone in finally blocks.
 */
package hard_wire.buidlerstoolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import hard_wire.buidlerstoolbox.client.event.RenderWorldFirstEvent;
import hard_wire.buidlerstoolbox.client.fx.particle.PowderLightParticle;
import hard_wire.buidlerstoolbox.client.handler.RenderHooks;
import hard_wire.buidlerstoolbox.common.BuildersToolbox;
import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.buidlerstoolbox.common.block.layout.TileLayoutScafolding;
import hard_wire.buidlerstoolbox.common.block.marker.TileMarker;
import hard_wire.buidlerstoolbox.common.block.powder.TilePowderLight;
import hard_wire.buidlerstoolbox.common.block.powder.TilePowderStorage;
import hard_wire.buidlerstoolbox.common.util.config.BuildersToolboxConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

public class PowderAndMarkerTest {
	private EntityPlayerMP player;
	private World world;
	private BuildersToolboxConfig config;

	@Before
	public void setUp() throws Exception {
		player = Host.fresh();
		world = Main.world;
		config = BuildersToolbox.instance.config;
		Host.floor();
	}

	private ItemStack powder(int color, int size) {
		return new ItemStack(Proxy_Common.Items.coloredPowder, size, color);
	}

	private int quadsOfFrame() {
		// The counter is reset first, so the result counts only this frame.
		Tessellator.field_78398_a.drawnQuads = 0;
		Main.frame(1F);
		return Tessellator.field_78398_a.drawnQuads;
	}

	@Test
	public void powderPlacesLightsOfItsColour() {
		Item item = Proxy_Common.Items.coloredPowder;
		assertEquals("item.BuildersToolbox_dustColored.purple", item.func_77667_c(powder(5, 1)));
		// Damage 21 is colour 5 plus 16, the light variant.
		assertEquals("item.BuildersToolbox_dustColored.purple_light", item.func_77667_c(powder(21, 1)));
		List<ItemStack> creative = new ArrayList<ItemStack>();
		item.func_150895_a(item, null, creative);
		// 16 colours; with the option on, the light variants double this to 32.
		assertEquals(16, creative.size());
		ItemStack held = powder(5, 3);
		player.field_71071_by.field_70462_a[0] = held;
		// Clicks the top face (side 1) of the floor block at the origin, so the light lands at (0,
		// 1, 0) and one of the 3 powders is used.
		player.rightClickBlock(0, 0, 0, 1, 0.5F, 1F, 0.5F);
		assertSame(Proxy_Common.Blocks.powderLight, world.func_147439_a(0, 1, 0));
		assertEquals(ItemDye.field_150922_c[5], ((TilePowderLight) world.func_147438_o(0, 1, 0)).getColor());
		assertEquals(2, held.field_77994_a);
		config.ABpowderLights = true;
		try {
			creative.clear();
			item.func_150895_a(item, null, creative);
			assertEquals(32, creative.size());
			// With the option on, plain powder places nothing and keeps its count, while the light
			// variant 21 places a colour-5 light and uses up its single item.
			player.rightClickBlock(1, 0, 0, 1, 0.5F, 1F, 0.5F);
			player.field_71071_by.field_70462_a[0] = powder(21, 1);
			player.rightClickBlock(2, 0, 0, 1, 0.5F, 1F, 0.5F);
		} finally {
			config.ABpowderLights = false;
		}
		assertSame(Blocks.field_150350_a, world.func_147439_a(1, 1, 0));
		assertEquals(2, held.field_77994_a);
		assertEquals(ItemDye.field_150922_c[5], ((TilePowderLight) world.func_147438_o(2, 1, 0)).getColor());
		assertEquals(null, player.field_71071_by.field_70462_a[0]);
	}

	@Test
	public void powderLightSparklesAndDropsItsPowder() {
		world.func_147449_b(0, 1, 0, Proxy_Common.Blocks.powderLight);
		((TilePowderLight) world.func_147438_o(0, 1, 0)).setColorofParticle(5);
		assertEquals(0, Proxy_Common.Blocks.powderLight.func_149668_a(world, 0, 1, 0).field_72336_d, 0);
		assertFalse(Proxy_Common.Blocks.powderLight.canRenderInPass(0));
		List<EntityFX> particles = Minecraft.func_71410_x().field_71452_i.particles;
		int seen = 0;
		// Ticks until three particles have been seen, giving up after 3000; the break means at
		// most one particle is checked per tick.
		for (int tick = 0; tick < 3000 && seen < 3; tick++) {
			Main.tick();
			for (EntityFX particle : particles) {
				assertTrue(particle instanceof PowderLightParticle);
				seen++;
				// The next frame draws one quad for each live particle.
				assertEquals(particles.size(), quadsOfFrame());
				List<double[]> drawn = Tessellator.field_78398_a.drawnVertices;
				float[] rgb = TilePowderLight.getRGB(ItemDye.field_150922_c[5]);
				// The colour of the last vertex drawn, at indices 5 to 7, must match the RGB of
				// the tile's colour.
				for (int i = 0; i < 3; i++) assertEquals(rgb[i], drawn.get(drawn.size() - 1)[5 + i], 1e-6);
				Host.ticks(12);
				// Twelve ticks later the particle is gone.
				assertFalse(particles.contains(particle));
				break;
			}
		}
		assertEquals(3, seen);
		player.breakBlock(0, 1, 0);
		// The dropped powder's damage is the light's colour index, 5.
		assertEquals(Arrays.asList(5), damages(Host.drops()));
		world.func_147449_b(1, 1, 0, Proxy_Common.Blocks.powderLight);
		config.ABpowderLights = true;
		try {
			player.breakBlock(1, 1, 0);
		} finally {
			config.ABpowderLights = false;
		}
		// With the option on, the second drop is that item rather than powder.
		assertEquals(Items.field_151114_aO, Host.drops().get(1).func_77973_b());
		player.field_71075_bZ.field_75098_d = true;
		world.func_147449_b(2, 1, 0, Proxy_Common.Blocks.powderLight);
		player.breakBlock(2, 1, 0);
		// The third break, in creative mode, still drops, which brings the count to 3.
		assertEquals(3, Host.drops().size());
	}

	private static List<Integer> damages(List<ItemStack> stacks) {
		List<Integer> damages = new ArrayList<Integer>();
		for (ItemStack stack : stacks) damages.add(stack.func_77960_j());
		return damages;
	}

	@Test
	public void storageBlockKeepsItsColourAndFaces() {
		Item item = Item.func_150898_a(Proxy_Common.Blocks.powderStorage);
		player.field_71071_by.field_70462_a[0] = new ItemStack(item, 2, 4);
		player.rightClickBlock(0, 0, 0, 1, 0.5F, 1F, 0.5F);
		// The second block goes on top of the first, at (0, 1, 0), with damage 4 as its metadata.
		player.rightClickBlock(0, 1, 0, 1, 0.5F, 1F, 0.5F);
		assertEquals(4, world.func_72805_g(0, 1, 0));
		assertEquals("tile.BuildersToolbox_blockColoredStorage.light_blue", item.func_77667_c(new ItemStack(item, 1, 12)));
		TilePowderStorage tile = (TilePowderStorage) world.func_147438_o(0, 1, 0);
		for (int side = 0; side < 6; side++) {
			// Each face uses one of four icons, 0 to 3, whose texture name ends with that index.
			assertTrue(tile.getIcon(side) >= 0 && tile.getIcon(side) < 4);
			assertTrue(Proxy_Common.Blocks.powderStorage.func_149673_e(world, 0, 1, 0, side).func_94215_i().endsWith("_" + tile.getIcon(side)));
		}
		assertFalse(Proxy_Common.Blocks.powderStorage.func_149646_a(world, 0, 2, 0, 1));
		assertTrue(Proxy_Common.Blocks.powderStorage.func_149646_a(world, 0, 3, 0, 1));
		assertEquals(255, Proxy_Common.Blocks.powderStorage.getLightOpacity(world, 0, 1, 0));
		config.Blocks_BlockPowderStorage_LightOpacity = true;
		// The config flag turns the default opacity of 255 into 0.
		assertEquals(0, Proxy_Common.Blocks.powderStorage.getLightOpacity(world, 0, 1, 0));
		config.Blocks_BlockPowderStorage_LightOpacity = false;
		player.breakBlock(0, 1, 0);
		assertEquals(item, Host.drops().get(0).func_77973_b());
		// The drop keeps colour 4 as its damage.
		assertEquals(4, Host.drops().get(0).func_77960_j());
	}

	@Test
	public void markerCyclesItsSecurityForItsOwner() {
		EntityPlayerMP other = Host.player("B");
		player.field_71071_by.field_70462_a[0] = new ItemStack(Proxy_Common.Blocks.marker);
		player.rightClickBlock(0, 0, 0, 1, 0.5F, 1F, 0.5F);
		TileMarker tile = (TileMarker) world.func_147438_o(0, 1, 0);
		assertEquals(TileMarker.State.NONE, tile.getTileState());
		assertEquals("", tile.getUserName());
		// Sneaking right-clicks change the state; other sneaks too, to show that a click from
		// someone who is not the owner changes nothing.
		player.func_70095_a(true);
		other.func_70095_a(true);
		// The first sneaking click claims the marker for the clicker and makes it PRIVATE.
		player.rightClickBlock(0, 1, 0, 1, 0.5F, 1F, 0.5F);
		assertEquals(TileMarker.State.PRIVATE, tile.getTileState());
		other.rightClickBlock(0, 1, 0, 1, 0.5F, 1F, 0.5F);
		assertEquals(TileMarker.State.PRIVATE, tile.getTileState());
		assertEquals("Player", tile.getUserName());
		player.func_70095_a(false);
		// Without sneaking, a click only reports the owner and the state in chat.
		player.rightClickBlock(0, 1, 0, 1, 0.5F, 1F, 0.5F);
		assertEquals("Current User: Player Securtiy Level: PRIVATE", player.receivedChat.get(0));
		player.func_70095_a(true);
		player.rightClickBlock(0, 1, 0, 1, 0.5F, 1F, 0.5F);
		assertEquals(TileMarker.State.PUBLIC, tile.getTileState());
		assertEquals("Player", tile.getUserName());
		// The owner cycles PRIVATE, PUBLIC, NONE, and going back to NONE clears the owner.
		player.rightClickBlock(0, 1, 0, 1, 0.5F, 1F, 0.5F);
		assertEquals(TileMarker.State.NONE, tile.getTileState());
		assertEquals("", tile.getUserName());
		// Two more clicks bring it back to PUBLIC, which draws 12 quads.
		player.rightClickBlock(0, 1, 0, 1, 0.5F, 1F, 0.5F);
		player.rightClickBlock(0, 1, 0, 1, 0.5F, 1F, 0.5F);
		// A frame is drawn before counting, because the first frame after a change counts 0 quads.
		Main.frame(1F);
		assertEquals(12, quadsOfFrame());
		player.breakBlock(0, 1, 0);
		assertEquals(0, quadsOfFrame());
		assertEquals(Item.func_150898_a(Proxy_Common.Blocks.marker), Host.drops().get(0).func_77973_b());
		// While holding another item, breaking still drops the marker, which makes 2 drops.
		player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151035_b);
		world.func_147449_b(0, 1, 0, Proxy_Common.Blocks.marker);
		player.breakBlock(0, 1, 0);
		assertEquals(2, Host.drops().size());
		player.field_71075_bZ.field_75098_d = true;
		world.func_147449_b(0, 1, 0, Proxy_Common.Blocks.marker);
		player.breakBlock(0, 1, 0);
		// In creative mode the marker adds no drop, unlike the powder light.
		assertEquals(2, Host.drops().size());
	}

	private TileMarker marker(int x, String owner, TileMarker.State state) {
		world.func_147449_b(x, 1, 0, Proxy_Common.Blocks.marker);
		TileMarker tile = (TileMarker) world.func_147438_o(x, 1, 0);
		tile.setUserName(owner);
		tile.setTileState(state);
		// Requests a block update for the changed tile.
		world.func_147471_g(x, 1, 0);
		return tile;
	}

	@Test
	public void markersDrawForThoseWhoMayViewThem() throws Exception {
		marker(40, "Player", TileMarker.State.PRIVATE);
		// The first frame after placing draws nothing; the next one draws the marker's 12 quads.
		assertEquals(0, quadsOfFrame());
		Tessellator.field_78398_a.drawnVertices.clear();
		assertEquals(12, quadsOfFrame());
		// Although the marker sits at x 40, every vertex lies within 18 of the origin.
		for (double[] vertex : Tessellator.field_78398_a.drawnVertices) assertTrue(Math.sqrt(vertex[0] * vertex[0] + vertex[1] * vertex[1] + vertex[2] * vertex[2]) < 18);
		assertEquals(GL11.GL_LEQUAL, GL11.depthFunc);
		// A copy of the label texture, kept to show that a later frame rewrites it.
		byte[] label = GL11.texturePixels.get(GL11.boundTexture).clone();
		marker(300, "Player", TileMarker.State.PUBLIC);
		marker(2, "B", TileMarker.State.PUBLIC);
		marker(3, "B", TileMarker.State.PRIVATE);
		marker(4, "Player", TileMarker.State.NONE);
		quadsOfFrame();
		// 24 quads is two markers' worth at 12 each, out of the five placed.
		assertEquals(24, quadsOfFrame());
		assertNotEquals(Arrays.toString(label), Arrays.toString(GL11.texturePixels.get(GL11.boundTexture)));
		((TileMarker) world.func_147438_o(3, 1, 0)).setTileState(TileMarker.State.PUBLIC);
		// The state was set without the block update that marker() requests, and the count stays
		// 24.
		assertEquals(24, quadsOfFrame());
		// After the connect event nothing is drawn.
		FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent());
		assertEquals(0, quadsOfFrame());
		NBTTagCompound saved = new NBTTagCompound();
		marker(5, "Player", TileMarker.State.PUBLIC).func_145841_b(saved);
		quadsOfFrame();
		FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent());
		// A tile rebuilt from the save joins the world on a thread named as the server's; after
		// two frames, nothing is drawn.
		Thread serverThread = new Thread(() -> TileEntity.func_145827_c(saved).func_145834_a(world), "Server thread");
		serverThread.start();
		serverThread.join();
		quadsOfFrame();
		assertEquals(0, quadsOfFrame());
	}

	private static <T extends TileEntity> T roundTrip(T tile, boolean packet) {
		NBTTagCompound tag = new NBTTagCompound();
		tile.func_145841_b(tag);
		// Save path: write NBT, then build a new tile from it.
		if (!packet) return (T) TileEntity.func_145827_c(tag);
		// Packet path: a tile made from its id alone, then filled only from the description
		// packet.
		T copy = (T) TileEntity.func_145827_c(new NBTTagCompound() {{ func_74778_a("id", TileEntity.idByClass.get(tile.getClass())); }});
		copy.onDataPacket(null, (S35PacketUpdateTileEntity) tile.func_145844_m());
		return copy;
	}

	@Test
	public void tilesCarryTheirStateInPacketsAndSaves() {
		for (boolean packet : new boolean[] {true, false}) {
			TileLayoutScafolding scaffolding = new TileLayoutScafolding();
			scaffolding.setColorIndex(7);
			assertEquals(7, roundTrip(scaffolding, packet).getColorIndex());
			TileMarker marker = new TileMarker();
			marker.setUserName("A");
			marker.setTileState(TileMarker.State.PUBLIC);
			marker.setFriends(new ArrayList<String>(Arrays.asList("B", "C")));
			TileMarker markerCopy = roundTrip(marker, packet);
			assertEquals("A", markerCopy.getUserName());
			assertEquals(TileMarker.State.PUBLIC, markerCopy.getTileState());
			assertEquals(Arrays.asList("B", "C"), markerCopy.getFriends());
			TilePowderLight light = new TilePowderLight();
			light.setColorofParticle(9);
			TilePowderLight lightCopy = roundTrip(light, packet);
			assertEquals(ItemDye.field_150922_c[9], lightCopy.getColor());
			assertEquals(9, lightCopy.getMetaDroped());
			TilePowderStorage storage = new TilePowderStorage();
			TilePowderStorage storageCopy = roundTrip(storage, packet);
			// No setter is called on storage; the icons of a new tile must match on the copy.
			for (int side = 0; side < 6; side++) assertEquals(storage.getIcon(side), storageCopy.getIcon(side));
		}
	}

	public static class FirstListener {
		RenderWorldFirstEvent received;

		@SubscribeEvent
		public void on(RenderWorldFirstEvent event) {
			received = event;
		}
	}

	@Test
	public void renderFirstHookPostsItsEvent() {
		FirstListener listener = new FirstListener();
		MinecraftForge.EVENT_BUS.register(listener);
		RenderGlobal context = new RenderGlobal();
		// The event carries the same context and partial-tick value that the hook was given.
		RenderHooks.dispactRenderFirst(context, 0.25F);
		assertSame(context, listener.received.context);
		assertEquals(0.25F, listener.received.partialTicks, 0);
	}
}
