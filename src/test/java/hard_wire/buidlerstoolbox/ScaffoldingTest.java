/*
 * Tests the layout scaffolding block through a player in a test world, checking block positions,
 * colour indexes and item counts after each action. Each test builds its layout with scaffold(),
 * which sets the block and then writes a colour index into its tile. It then drives the player
 * with clicks, sneaking, ticks or rendered frames. setUp runs before every test to get a player
 * from Host.fresh, the world from Main.world and the colour-3 stack template. Config flags are
 * reached through the static BuildersToolbox.instance, so tests that flip them set them back to
 * false in finally blocks.
 */
package hard_wire.buidlerstoolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import hard_wire.buidlerstoolbox.common.BuildersToolbox;
import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.buidlerstoolbox.common.block.layout.BlockLayoutScaffolding;
import hard_wire.buidlerstoolbox.common.block.layout.TileLayoutScafolding;
import hard_wire.buidlerstoolbox.common.util.config.BuildersToolboxConfig;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ScaffoldingTest {
	private BlockLayoutScaffolding SCAFFOLDING;
	private ItemStack COLOR_3;
	private EntityPlayerMP player;
	private World world;

	@Before
	public void setUp() throws Exception {
		player = Host.fresh();
		world = Main.world;
		SCAFFOLDING = Proxy_Common.Blocks.layoutScafolding;
		// Template only: stack() copies it, so the tests never change this stack's own size.
		COLOR_3 = BlockLayoutScaffolding.prepareItemStack(null, 3);
		Host.floor();
	}

	/**
	 * func_77946_l is ItemStack.copy, so only the copy gets the new size.
	 */
	private static ItemStack stack(ItemStack like, int size) {
		ItemStack stack = like.func_77946_l();
		stack.field_77994_a = size;
		return stack;
	}

	/**
	 * The block is set first, then the tile at that spot is cast; any other tile there would make
	 * the cast throw.
	 */
	private void scaffold(int x, int y, int z, int color) {
		world.func_147449_b(x, y, z, SCAFFOLDING);
		((TileLayoutScafolding) world.func_147438_o(x, y, z)).setColorIndex(color);
	}

	/**
	 * Asserting the block first makes a wrong block fail as an assertion, not as a
	 * ClassCastException on the next line.
	 */
	private int colorAt(int x, int y, int z) {
		assertEquals(SCAFFOLDING, world.func_147439_a(x, y, z));
		return ((TileLayoutScafolding) world.func_147438_o(x, y, z)).getColorIndex();
	}

	/** The player stands west of a run along x at y = 1 and looks at a point of the west face of (0, 1, 0). */
	private void aimAtWestFace(double y, double z) {
		// From x = -2.5 the player faces the face at x = 0, which spans y 1 to 2: y = 1.5 hits its
		// middle and 1.9 its top edge.
		player.func_70107_b(-2.5, 1, 0.5);
		player.lookAt(0, y, z);
	}

	@Test
	public void placesOnTheClickedFace() {
		player.field_71071_by.field_70462_a[0] = stack(COLOR_3, 5);
		// Side 1 is the top face, so clicking (2,0,0) places at (2,1,0) and uses one of the 5
		// items, leaving 4; side 5 then places east at (3,1,0).
		player.rightClickBlock(2, 0, 0, 1, 0.5F, 1F, 0.5F);
		assertEquals(3, colorAt(2, 1, 0));
		assertEquals(4, Host.count(player, COLOR_3));
		player.rightClickBlock(2, 1, 0, 5, 1F, 0.5F, 0.5F);
		assertEquals(3, colorAt(3, 1, 0));
		// A plain stack with damage 4 places colour 4, so the damage value carries the colour.
		player.field_71071_by.field_70462_a[0] = new ItemStack(SCAFFOLDING, 1, 4);
		player.rightClickBlock(4, 0, 0, 1, 0.5F, 1F, 0.5F);
		assertEquals(4, colorAt(4, 1, 0));
	}

	@Test
	public void sneakPlacesASquareWhileItemsLast() {
		player.field_71071_by.field_70462_a[0] = stack(COLOR_3, 30);
		player.func_70095_a(true);
		// Sneaking on (0,0,0) with 30 items should fill the 5 by 5 square at y = 1 from -2 to 2:
		// 25 placed, 30 - 25 = 5 left.
		player.rightClickBlock(0, 0, 0, 1, 0.5F, 1F, 0.5F);
		// The square is counted only after 40 ticks, so placement is expected to go on over ticks
		// after the click.
		Host.ticks(40);
		assertEquals(25, Host.countBlocks(SCAFFOLDING, -2, 1, -2, 2, 1, 2));
		assertEquals(3, colorAt(-2, 1, 2));
		assertEquals(5, Host.count(player, COLOR_3));
		// With 10 items the square at y = 6 stops at 10 blocks and the slot ends null.
		player.field_71071_by.field_70462_a[0] = stack(COLOR_3, 10);
		player.rightClickBlock(0, 5, 0, 1, 0.5F, 1F, 0.5F);
		Host.ticks(40);
		assertEquals(10, Host.countBlocks(SCAFFOLDING, -2, 6, -2, 2, 6, 2));
		assertNull(player.field_71071_by.field_70462_a[0]);
	}

	@Test
	public void emptyHandExtendsAndShortensTheRun() {
		for (int x = 0; x < 3; x++) scaffold(x, 1, 0, 3);
		// The items go in slot 5, not slot 0, as the hand is meant to be empty here.
		player.field_71071_by.field_70462_a[5] = stack(COLOR_3, 2);
		// Aiming mid face extends the run at its far end, (3,1,0); aiming near the top edge stacks
		// on (0,1,0). These two placements use both items.
		aimAtWestFace(1.5, 0.5);
		player.rightClick();
		Host.ticks(2);
		assertEquals(3, colorAt(3, 1, 0));
		aimAtWestFace(1.9, 0.5);
		player.rightClick();
		Host.ticks(2);
		assertEquals(3, colorAt(0, 2, 0));
		assertEquals(0, Host.count(player, COLOR_3));
		aimAtWestFace(1.5, 0.5);
		player.rightClick();
		Host.ticks(2);
		assertEquals(Blocks.field_150350_a, world.func_147439_a(4, 1, 0));
		// With no items left (4,1,0) stays air; the creative mode flag then lets the same click
		// place it.
		player.field_71075_bZ.field_75098_d = true;
		player.rightClick();
		Host.ticks(2);
		assertEquals(3, colorAt(4, 1, 0));
		scaffold(5, 1, 0, 4);
		player.func_70095_a(true);
		// Six sneaking clicks are more than the four blocks at x 1 to 4; only (0,1,0) and the
		// colour-4 block at (5,1,0) are left, 2 in all.
		for (int i = 0; i < 6; i++) player.rightClick();
		assertEquals(3, colorAt(0, 1, 0));
		assertEquals(4, colorAt(5, 1, 0));
		assertEquals(2, Host.countBlocks(SCAFFOLDING, 0, 1, 0, 5, 1, 0));
	}

	@Test
	public void heldBlockReplacesTheJoinedScaffolding() {
		ItemStack stone = new ItemStack(Blocks.field_150348_b);
		BuildersToolboxConfig config = BuildersToolbox.instance.config;
		// Round 0 uses 10 stone, round 1 sets the Expensive flag, round 2 has only 3 stone; each
		// click on (0,1,0) should swap only the five joined colour-3 blocks, never the colour-4
		// one at x = 5.
		for (int round = 0; round < 3; round++) {
			for (int x = 0; x < 5; x++) scaffold(x, 1, 0, 3);
			scaffold(5, 1, 0, 4);
			player.field_71071_by.field_70462_a = new ItemStack[36];
			player.field_71071_by.field_70462_a[0] = stack(stone, round == 2 ? 3 : 10);
			config.Blocks_BlockLayoutScafolding_Expensive = round == 1;
			try {
				player.rightClickBlock(0, 1, 0, 1, 0.5F, 1F, 0.5F);
				Host.ticks(10);
			} finally {
				config.Blocks_BlockLayoutScafolding_Expensive = false;
			}
			// Worked counts: 10 stone replace 5 blocks and leave 5 stone, and the 5 blocks come
			// back as items except under Expensive; 3 stone replace 3 blocks and leave 0 stone.
			int replaced = round == 2 ? 3 : 5;
			assertEquals(replaced, Host.countBlocks(Blocks.field_150348_b, 0, 1, 0, 4, 1, 0));
			assertEquals(4, colorAt(5, 1, 0));
			assertEquals(round == 2 ? 0 : 5, Host.count(player, stone));
			assertEquals(round == 1 ? 0 : replaced, Host.count(player, COLOR_3));
		}
		scaffold(0, 2, 0, 3);
		// This held block is expected to be refused: the scaffolding keeps colour 3 and the player
		// gets the chat text "BlackListed!".
		player.field_71071_by.field_70462_a[0] = new ItemStack(Blocks.field_150357_h, 5);
		player.rightClickBlock(0, 2, 0, 1, 0.5F, 1F, 0.5F);
		Host.ticks(5);
		assertEquals(3, colorAt(0, 2, 0));
		assertEquals("BlackListed!", player.receivedChat.get(0));
	}

	@Test
	public void powderRecolours() {
		BuildersToolboxConfig config = BuildersToolbox.instance.config;
		// Powder with damage 5 recolours to 5; the stack stays at 4 by default and falls from 4 to
		// 3 when DoesConsumeDust is on.
		ItemStack powder = new ItemStack(Proxy_Common.Items.coloredPowder, 4, 5);
		player.field_71071_by.field_70462_a[0] = powder;
		scaffold(0, 1, 0, 3);
		player.rightClickBlock(0, 1, 0, 1, 0.5F, 1F, 0.5F);
		assertEquals(5, colorAt(0, 1, 0));
		assertEquals(4, powder.field_77994_a);
		scaffold(1, 1, 0, 3);
		config.Blocks_BlockLayoutScaffolding_DoesConsumeDust = true;
		try {
			player.rightClickBlock(1, 1, 0, 1, 0.5F, 1F, 0.5F);
		} finally {
			config.Blocks_BlockLayoutScaffolding_DoesConsumeDust = false;
		}
		assertEquals(5, colorAt(1, 1, 0));
		assertEquals(3, powder.field_77994_a);
	}

	@Test
	public void breakingRefundsAndSneakBreakingTakesTheStructure() {
		BuildersToolboxConfig config = BuildersToolbox.instance.config;
		scaffold(0, 1, 0, 3);
		// With room in the inventory breaking adds one colour-3 item; with all 36 slots full of 64
		// stone the item is dropped instead, still with damage 3.
		assertTrue(player.breakBlock(0, 1, 0));
		assertEquals(1, Host.count(player, COLOR_3));
		for (int i = 0; i < 36; i++) player.field_71071_by.field_70462_a[i] = new ItemStack(Blocks.field_150348_b, 64);
		scaffold(0, 1, 0, 3);
		player.breakBlock(0, 1, 0);
		assertEquals(3, Host.drops().get(0).func_77960_j());
		player.field_71071_by.field_70462_a = new ItemStack[36];
		scaffold(0, 1, 0, 3);
		config.Blocks_BlockLayoutScafolding_Expensive = true;
		try {
			player.breakBlock(0, 1, 0);
		} finally {
			config.Blocks_BlockLayoutScafolding_Expensive = false;
		}
		// In creative mode the break leaves air, adds no item and the drop count stays at 1.
		player.field_71075_bZ.field_75098_d = true;
		scaffold(0, 1, 0, 3);
		player.breakBlock(0, 1, 0);
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 1, 0));
		assertEquals(0, Host.count(player, COLOR_3));
		assertEquals(1, Host.drops().size());
		player.field_71075_bZ.field_75098_d = false;
		// Sneak-breaking (0,1,0) should take the three joined blocks in the row and (2,2,0) on
		// top, 4 items refunded, and leave the colour-4 block at (3,1,0).
		for (int x = 0; x < 3; x++) scaffold(x, 1, 0, 3);
		scaffold(2, 2, 0, 3);
		scaffold(3, 1, 0, 4);
		player.func_70095_a(true);
		player.breakBlock(0, 1, 0);
		Host.ticks(10);
		assertEquals(0, Host.countBlocks(SCAFFOLDING, 0, 1, 0, 2, 2, 0));
		assertEquals(4, colorAt(3, 1, 0));
		assertEquals(4, Host.count(player, COLOR_3));
	}

	@Test
	public void detailsFollowTheColour() {
		scaffold(0, 1, 0, 3);
		scaffold(1, 1, 0, 3);
		scaffold(0, 2, 0, 4);
		// The picked stack carries the colour both as damage 3 and as the NBT "color" tag.
		ItemStack picked = SCAFFOLDING.getPickBlock(null, world, 0, 1, 0, player);
		assertEquals(3, picked.func_77960_j());
		assertEquals(3, picked.field_77990_d.func_74762_e("color"));
		List<String> tooltip = new ArrayList<String>();
		picked.func_77973_b().func_77624_a(picked, player, tooltip, false);
		assertEquals("Color: brown", tooltip.get(0));
		// field_70125_A is pitch; at -90 the tooltip call adds no line, so the list keeps its
		// single entry.
		player.field_70125_A = -90;
		picked.func_77973_b().func_77624_a(new ItemStack(SCAFFOLDING, 1, 3), player, tooltip, false);
		assertEquals(1, tooltip.size());
		List<ItemStack> creative = new ArrayList<ItemStack>();
		// One creative stack per colour, 16 in all, the last with color 15.
		Item.func_150898_a(SCAFFOLDING).func_150895_a(picked.func_77973_b(), null, creative);
		assertEquals(16, creative.size());
		assertEquals(15, creative.get(15).field_77990_d.func_74762_e("color"));
		// The item tint and the block tint both come from ItemDye's table at the block's colour
		// index.
		assertEquals(ItemDye.field_150922_c[3], picked.func_77973_b().func_82790_a(picked, 0));
		assertEquals(ItemDye.field_150922_c[4], SCAFFOLDING.func_149720_d(world, 0, 2, 0));
		assertTrue(SCAFFOLDING.isLadder(world, 0, 1, 0, player));
		// The collision box's minX is 0.01, so it is inset from the block edge.
		assertEquals(0.01, SCAFFOLDING.func_149668_a(world, 0, 1, 0).field_72340_a, 1e-6);
		// Each call gets the neighbour's position and side: colour 3 beside colour 3 is hidden,
		// while colour 4 above or air to the west is drawn.
		assertFalse(SCAFFOLDING.func_149646_a(world, 1, 1, 0, 5));
		assertTrue(SCAFFOLDING.func_149646_a(world, 0, 2, 0, 1));
		assertTrue(SCAFFOLDING.func_149646_a(world, -1, 1, 0, 4));
	}

	@Test
	public void rendersTintedFacesAndFadesTheSectionLookedAt() {
		scaffold(0, 1, 0, 3);
		TileLayoutScafolding tile = (TileLayoutScafolding) world.func_147438_o(0, 1, 0);
		aimAtWestFace(1.5, 0.5);
		Tessellator tess = Tessellator.field_78398_a;
		tess.drawnVertices.clear();
		tess.drawnQuads = 0;
		Main.frame(1F);
		Main.frame(1F);
		// Two frames of one block draw 60 quads; every vertex carries the colour-3 tint, and 8
		// vertices have alpha below 1 for the section looked at.
		assertEquals(60, tess.drawnQuads);
		float[] rgb = {0x51 / 255F, 0x30 / 255F, 0x1A / 255F};
		int faded = 0;
		for (double[] vertex : tess.drawnVertices) {
			for (int i = 0; i < 3; i++) assertEquals(rgb[i], vertex[5 + i], 1e-6);
			if (vertex[8] < 1) faded++;
		}
		assertEquals(8, faded);
		// Aiming near the top sets hoverCache to 1, and alphaMultiplier drops from 2 back to 1.
		assertEquals(2F, tile.alphaMultiplier, 1e-6);
		aimAtWestFace(1.9, 0.5);
		Main.frame(1F);
		assertEquals(1, tile.hoverCache);
		assertEquals(1F, tile.alphaMultiplier, 1e-6);
	}
}
