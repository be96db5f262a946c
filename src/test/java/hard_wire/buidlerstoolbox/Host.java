/*
 * Holds the one-time boot, the per-test reset and the queries the tests assert on. fresh must run
 * first, because every other helper reads the world and player it installs in Main. It clears
 * particles, draws one frame and posts the client-connected event, so connection handlers run for
 * each new player.
 */
package hard_wire.buidlerstoolbox;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Boots the stand-in host once per JVM, as the start does on a client, and gives each test a fresh world and player. */
public class Host {
	public static final String MOD = "hard_wire.buidlerstoolbox.common.BuildersToolbox";
	/**
	 * Null until the first boot, so it also serves as the once-only flag.
	 */
	public static File configDirectory;

	/**
	 * Synchronized so two threads cannot both see null and boot twice.
	 */
	public static synchronized EntityPlayerMP fresh() throws Exception {
		if (configDirectory == null) {
			configDirectory = Files.createTempDirectory("config").toFile();
			Main.start(false, configDirectory, MOD);
		}
		Main.world = new World();
		Main.player = player("Player");
		Minecraft.func_71410_x().field_71439_g = Main.player;
		Minecraft.func_71410_x().field_71452_i.particles.clear();
		Main.frame(1F);
		FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent());
		return Main.player;
	}

	public static EntityPlayerMP player(String name) {
		EntityPlayerMP player = new EntityPlayerMP(Main.world, new GameProfile(UUID.randomUUID(), name));
		// The centre of the block above the origin, on top of the y 0 floor.
		player.func_70107_b(0.5, 1, 0.5);
		return player;
	}

	/** A stone floor from -8 to 8 at y = 0, the player standing on it at the origin. */
	public static void floor() {
		for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) Main.world.func_147449_b(x, 0, z, Blocks.field_150348_b);
	}

	public static void ticks(int count) {
		for (int i = 0; i < count; i++) Main.tick();
	}

	public static int count(EntityPlayerMP player, ItemStack like) {
		int count = 0;
		// Adds up the sizes of main-inventory stacks that match in item and damage; tags are not
		// compared.
		for (ItemStack stack : player.field_71071_by.field_70462_a) if (stack != null && stack.func_77969_a(like)) count += stack.field_77994_a;
		return count;
	}

	public static List<ItemStack> drops() {
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (Object entity : Main.world.field_72996_f) if (entity instanceof EntityItem) drops.add(((EntityItem) entity).func_92059_d());
		return drops;
	}

	public static int countBlocks(Block block, int fromX, int fromY, int fromZ, int toX, int toY, int toZ) {
		int count = 0;
		// Both bounds are inclusive: x 1..5, y -2..2, z -2..2 visits 125 positions.
		for (int x = fromX; x <= toX; x++) for (int y = fromY; y <= toY; y++) for (int z = fromZ; z <= toZ; z++) if (Main.world.func_147439_a(x, y, z) == block) count++;
		return count;
	}
}
