/*
 * Checks that the mod loads both as a client in this JVM and as a dedicated server in a child JVM,
 * that its config files are written with defaults and reread on reload, and that its recipes
 * craft. For the server case, main prints three labelled lines. The parent reads them and compares
 * the registry line with registered() computed after booting its own client, so both sides must
 * register the same item and block classes and the same tile ids.
 */
package hard_wire.buidlerstoolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import hard_wire.buidlerstoolbox.client.Proxy_Client;
import hard_wire.buidlerstoolbox.client.handler.render.block.RenderScafolding;
import hard_wire.buidlerstoolbox.common.BuildersToolbox;
import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.buidlerstoolbox.common.block.layout.TileLayoutScafolding;
import hard_wire.buidlerstoolbox.common.util.config.BuildersToolboxConfig;

import net.minecraft.client.main.Main;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeModContainer;

public class LoadTest {
	/**
	 * Nine empty slots, a blank 3 by 3 grid.
	 */
	private static final ItemStack[] EMPTY = new ItemStack[9];

	/** Run in a JVM of its own by loadsAsDedicatedServer: starts as a dedicated server with ABpowderLights on. */
	public static void main(String[] args) throws Exception {
		File config = new File(args[0]);
		new File(config, "BuildersToolbox").mkdirs();
		// Written before start, so the module option is already on when the mod loads.
		Files.write(new File(config, "BuildersToolbox/BuildersToolbox.modules.cfg").toPath(), "AlternateBehaviour.ABpowderLights=true\n".getBytes(StandardCharsets.UTF_8));
		Main.start(true, config, Host.MOD);
		System.out.println("proxy " + BuildersToolbox.proxy.getClass().getName());
		System.out.println("registered " + registered());
		// recipesCraftOnTheGrid expects this same grid to give null with the option off. Here it
		// must give damage 19, which is colour 3 plus 16 for the light variant.
		System.out.println("glowing " + GameRegistry.craft(powder(3), new ItemStack(Items.field_151114_aO), null, null, null, null, null, null, null));
	}

	private static String registered() {
		// Joins the simple class names of five registered items and blocks with the tile-entity
		// ids into one string, so the two JVMs can be compared.
		return Item.byName.get("BuildersToolbox:buildersBrush").getClass().getSimpleName() + " " + Item.byName.get("BuildersToolbox:dustColored").getClass().getSimpleName() + " " + GameRegistry.findBlock("BuildersToolbox", "layoutScafoldingGrey").getClass().getSimpleName()
				+ " " + GameRegistry.findBlock("BuildersToolbox", "blockColoredLight").getClass().getSimpleName() + " " + GameRegistry.findBlock("BuildersToolbox", "blockColoredStorage").getClass().getSimpleName()
				+ " " + GameRegistry.findBlock("BuildersToolbox", "markerblock").getClass().getSimpleName() + " " + TileEntity.classById.keySet();
	}

	private static ItemStack powder(int color) {
		// The damage value carries the colour index.
		return new ItemStack(Proxy_Common.Items.coloredPowder, 1, color);
	}

	@Test
	public void loadsOnClient() throws Exception {
		Host.fresh();
		assertTrue(BuildersToolbox.proxy instanceof Proxy_Client);
		assertEquals(Proxy_Common.Items.buildersBrush, Item.byName.get("BuildersToolbox:buildersBrush"));
		String registered = registered();
		// The first entry spans two names, so it also checks that the brush and the powder appear
		// next to each other in that order.
		for (String name : new String[] {"Brush DustColoredPowder", "BlockLayoutScaffolding", "BlockPowderLight", "BlockPowderStorage", "BlockMarker", "BuildersToolboxtilePowderLight", "BuildersToolboxtilelayoutScafolding", "BuildersToolboxtilePowderStorage", "BuildersToolboxtileMarker"}) {
			assertTrue(registered, registered.contains(name));
		}
		assertTrue(ClientRegistry.renderers.get(TileLayoutScafolding.class) instanceof RenderScafolding);
		assertTrue(ForgeModContainer.fullBoundingBoxLadders);
		assertTrue(BuildersToolboxConfig.Configs.mainConfig.getConfigFile().isFile());
		assertTrue(BuildersToolboxConfig.Configs.moduleConfig.getConfigFile().isFile());
	}

	@Test
	public void loadsAsDedicatedServer() throws Exception {
		File config = Files.createTempDirectory("server").toFile();
		// Uses the same Java and classpath, with the config directory as the argument; stderr is
		// merged so any failure shows up in the assertion messages.
		Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"), LoadTest.class.getName(), config.getPath()).redirectErrorStream(true).start();
		List<String> lines = new ArrayList<String>();
		BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
		// Output is read to the end before waitFor, so the child never blocks on a full pipe.
		for (String line = out.readLine(); line != null; line = out.readLine()) lines.add(line);
		assertEquals(lines.toString(), 0, process.waitFor());
		assertTrue(lines.toString(), lines.contains("proxy hard_wire.buidlerstoolbox.common.Proxy_Common"));
		// Boots this JVM so that registered() can be computed here for the comparison.
		Host.fresh();
		assertTrue(lines.toString(), lines.contains("registered " + registered()));
		assertTrue(lines.toString(), lines.contains("glowing 1xitem.BuildersToolbox_dustColored.brown_light@19"));
	}

	@Test
	public void configFilesAreWrittenAndReloaded() throws Exception {
		Host.fresh();
		BuildersToolboxConfig config = BuildersToolbox.instance.config;
		File main = BuildersToolboxConfig.Configs.mainConfig.getConfigFile(), modules = BuildersToolboxConfig.Configs.moduleConfig.getConfigFile();
		String mainText = new String(Files.readAllBytes(main.toPath()), StandardCharsets.UTF_8), modulesText = new String(Files.readAllBytes(modules.toPath()), StandardCharsets.UTF_8);
		assertTrue(mainText, mainText.contains("Enable Module.Blocks=true") && mainText.contains("Enable Module.AlternateBehaviour=true"));
		assertTrue(modulesText, modulesText.contains("Blocks.BlockLayoutScafolding_lightLevel=12") && modulesText.contains("AlternateBehaviour.ABpowderLights=false"));
		assertFalse(BuildersToolboxConfig.Module.CoFH.get());
		assertFalse(modulesText.contains("CoFH"));
		try {
			// Light level 99 must be clamped to 15 and the blacklist gains stone. The module
			// option is turned on while the main file disables its module.
			Files.write(modules.toPath(), modulesText.replace("lightLevel=12", "lightLevel=99").replace("minecraft:bedrock", "minecraft:bedrock,minecraft:stone").replace("ABpowderLights=false", "ABpowderLights=true").getBytes(StandardCharsets.UTF_8));
			Files.write(main.toPath(), mainText.replace("AlternateBehaviour=true", "AlternateBehaviour=false").getBytes(StandardCharsets.UTF_8));
			config.reload();
			assertEquals(15, config.Blocks_BlockLayoutScafolding_LightLevel);
			assertEquals("minecraft:stone", config.Blocks_BlockLayoutScafolding_BlackListedBlocks[1]);
			// The option stays off because its module is disabled.
			assertFalse(config.ABpowderLights);
		} finally {
			// Restores both files and reloads, so later tests see the defaults again.
			Files.write(modules.toPath(), modulesText.getBytes(StandardCharsets.UTF_8));
			Files.write(main.toPath(), mainText.getBytes(StandardCharsets.UTF_8));
			config.reload();
		}
		assertEquals(1, config.Blocks_BlockLayoutScafolding_BlackListedBlocks.length);
	}

	@Test
	public void recipesCraftOnTheGrid() throws Exception {
		Host.fresh();
		ItemStack stick = new ItemStack(Items.field_151055_y);
		// Stick, powder, stick across the middle row gives scaffolding whose damage and color tag
		// both copy the powder's colour, 3.
		ItemStack scaffolding = GameRegistry.craft(null, null, null, stick, powder(3), stick, null, null, null);
		assertEquals(3, scaffolding.func_77960_j());
		assertEquals(3, scaffolding.field_77990_d.func_74762_e("color"));
		ItemStack dye = new ItemStack(Items.field_151100_aR, 1, 5), redstone = new ItemStack(Items.field_151137_ax), gunpowder = new ItemStack(Items.field_151016_H);
		// Dye with damage 5 sets the powder's colour.
		ItemStack made = GameRegistry.craft(null, dye, null, redstone, gunpowder, redstone, null, dye, null);
		assertEquals(Proxy_Common.Items.coloredPowder, made.func_77973_b());
		assertEquals(5, made.func_77960_j());
		ItemStack p = powder(5);
		ItemStack storage = GameRegistry.craft(p, p, p, p, p, p, p, p, p);
		assertEquals(Item.func_150898_a(Proxy_Common.Blocks.powderStorage), storage.func_77973_b());
		assertEquals(5, storage.func_77960_j());
		ItemStack iron = new ItemStack(Items.field_151042_j), anyPowder = powder(7), anyStorage = new ItemStack(Proxy_Common.Blocks.powderStorage, 1, 2);
		// Powder 7 and storage 2 differ in colour yet still make a marker, so any colour fits.
		assertEquals(Item.func_150898_a(Proxy_Common.Blocks.marker), GameRegistry.craft(iron, anyPowder, iron, anyPowder, anyStorage, anyPowder, iron, anyPowder, iron).func_77973_b());
		assertNull(GameRegistry.craft(powder(3), new ItemStack(Items.field_151114_aO), null, null, null, null, null, null, null));
		assertNull(GameRegistry.craft(EMPTY));
	}
}
