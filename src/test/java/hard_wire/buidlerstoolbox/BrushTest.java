/*
 * Drives the brush and its WorldEdit plumbing in a fresh world on the stone floor from Host.floor,
 * with a brush put in inventory slot 0 before every test. The cases cover choosing a material by
 * left-click, spheres limited by the stone in the inventory, a material that places nothing,
 * sessions that take their block from given coordinates, and the inventory-backed extent that
 * tallies what it could not take.
 */
package hard_wire.buidlerstoolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.extent.inventory.BlockBagExtentExtended;
import com.sk89q.worldedit.extent.inventory.ForgePlayerInventoryBag;
import com.sk89q.worldedit.forge.ForgeWorld;

import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.buidlerstoolbox.common.items.brush.container.BrushContainer;
import hard_wire.buidlerstoolbox.common.util.worldedit.session.WorldEditAdapter;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BrushTest {
	private EntityPlayerMP player;
	private World world;
	/**
	 * Template for Host.count, which sums the inventory stacks equal to it in item and damage.
	 */
	private final ItemStack stone = new ItemStack(Blocks.field_150348_b);

	@Before
	public void setUp() throws Exception {
		player = Host.fresh();
		world = Main.world;
		Host.floor();
		player.field_71071_by.field_70462_a[0] = new ItemStack(Proxy_Common.Items.buildersBrush);
	}

	@Test
	public void brushTakesAMaterialAndBuildsASphereFromTheInventory() {
		// Left-click takes the block as the material, so the block stays in place and its id, 1,
		// lands in the tag.
		assertFalse(player.breakBlock(5, 0, 5));
		assertSame(Blocks.field_150348_b, world.func_147439_a(5, 0, 5));
		assertEquals(1, player.field_71071_by.field_70462_a[0].field_77990_d.func_74762_e("block"));
		player.field_71071_by.field_70462_a[1] = new ItemStack(Blocks.field_150348_b, 10);
		player.field_71071_by.field_70462_a[2] = new ItemStack(Blocks.field_150348_b, 30);
		player.lookAt(3.5, 1, 0.5);
		player.rightClick();
		// The box x 1..5, y -2..2, z -2..2 holds 25 floor blocks at y 0. The sphere adds 20 more,
		// taken from the 40 in slots 1 and 2, which leaves 20.
		assertEquals(25 + 20, Host.countBlocks(Blocks.field_150348_b, 1, -2, -2, 5, 2, 2));
		assertSame(Blocks.field_150348_b, world.func_147439_a(3, 2, 0));
		assertEquals(20, Host.count(player, stone));
		assertTrue(player.receivedChat.isEmpty());
		player.field_71071_by.field_70462_a[1] = new ItemStack(Blocks.field_150348_b, 5);
		player.field_71071_by.field_70462_a[2] = null;
		player.lookAt(-3.5, 1, 0.5);
		// With only 5 stone held, 5 are placed; the 20 needed minus the 5 held gives the 15 that
		// the chat message must contain.
		player.rightClick();
		assertEquals(25 + 5, Host.countBlocks(Blocks.field_150348_b, -5, -2, -2, -1, 2, 2));
		assertEquals(0, Host.count(player, stone));
		assertTrue(player.receivedChat.get(0), player.receivedChat.get(0).contains("15"));
	}

	@Test
	public void unplaceableMaterialSetsNothing() {
		world.func_147449_b(5, 0, 5, Blocks.field_150357_h);
		player.breakBlock(5, 0, 5);
		player.field_71071_by.field_70462_a[1] = new ItemStack(Blocks.field_150357_h, 40);
		player.lookAt(3.5, 1, 0.5);
		player.rightClick();
		// Nothing appears above the floor, no item is used and no message is sent.
		assertEquals(0, Host.countBlocks(Blocks.field_150357_h, 1, 1, -2, 5, 2, 2));
		assertEquals(40, player.field_71071_by.field_70462_a[1].field_77994_a);
		assertTrue(player.receivedChat.isEmpty());
		player.func_70095_a(true);
		// A sneaking right-click on air opens the brush container on the server and a screen on
		// the client.
		player.rightClickAir();
		assertTrue(player.field_71070_bA instanceof BrushContainer);
		assertNotNull(Minecraft.func_71410_x().field_71462_r);
	}

	@Test
	public void sessionBuildsWithTheBlockAtCoordinates() throws Exception {
		player.field_71071_by.field_70462_a[1] = new ItemStack(Blocks.field_150348_b, 10);
		// The material is the floor block at the origin, stone. A radius-1 sphere is the centre
		// plus its six neighbours, 7 blocks, which leaves 3 of the 10.
		assertEquals(7, WorldEditAdapter.getWorldEditSessionCoords(player, 0, 0, 0, true).getEditor().makeSphere(new Vector(0, 5, 0), 1, 1, 1, true));
		assertEquals(7, Host.countBlocks(Blocks.field_150348_b, -1, 4, -1, 1, 6, 1));
		assertEquals(3, Host.count(player, stone));
		// The block at (0, 9, 0) is air, so the same 7 positions are overwritten and no stone is
		// left there.
		assertEquals(7, WorldEditAdapter.getWorldEditSessionCoords(player, 0, 9, 0, true).getEditor().makeSphere(new Vector(0, 5, 0), 1, 1, 1, true));
		assertEquals(0, Host.countBlocks(Blocks.field_150348_b, -1, 4, -1, 1, 6, 1));
		assertTrue(player.receivedChat.isEmpty());
	}

	@Test
	public void bagExtentPlacesAPositionOnceAndTalliesWhatIsMissing() throws Exception {
		player.field_71071_by.field_70462_a[1] = new ItemStack(Blocks.field_150348_b, 1);
		ForgePlayerInventoryBag bag = new ForgePlayerInventoryBag(player, false);
		BlockBagExtentExtended extent = new BlockBagExtentExtended(new ForgeWorld(world), bag);
		int stoneId = Block.func_149682_b(Blocks.field_150348_b);
		assertTrue(extent.setBlock(new Vector(0, 3, 0), new BaseBlock(stoneId, 0)));
		// A second set at a position already placed fails and is not tallied; the two new
		// positions fail for want of stone and are tallied.
		assertFalse(extent.setBlock(new Vector(0, 3, 0), new BaseBlock(stoneId, 0)));
		assertFalse(extent.setBlock(new Vector(1, 3, 0), new BaseBlock(stoneId, 0)));
		assertFalse(extent.setBlock(new Vector(2, 3, 0), new BaseBlock(stoneId, 0)));
		bag.flushChanges();
		assertEquals(0, Host.count(player, stone));
		// popMissing returns the tally and clears it, so the next call gives an empty map.
		assertEquals(Collections.singletonMap(stoneId, 2), extent.popMissing());
		Map<Integer, Integer> empty = extent.popMissing();
		assertTrue(empty.isEmpty());
	}
}
