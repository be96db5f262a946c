// Stand-in for the game's entry point (client, or dedicated server with the argument "server"): loads the WorldEdit
// replacement and the mods named, makes a world and a player, and runs ticks and client frames on them.
package net.minecraft.client.main;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.sk89q.worldedit.forge.ForgeWorldEdit;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

public class Main {
	public static World world;
	public static EntityPlayerMP player;
	public static final TextureMap blockTextures = new TextureMap();
	public static final RenderGlobal renderGlobal = new RenderGlobal();

	public static void main(String[] args) throws Exception {
		List<String> mods = new ArrayList<String>(Arrays.asList(args));
		boolean server = mods.remove("server");
		File configDirectory = new File("run/config");
		start(server, configDirectory, mods.toArray(new String[0]));
		System.out.println("Side: " + FMLCommonHandler.instance().getSide() + ", mods: " + Loader.mods.keySet());
		for (String name : Block.byName.keySet()) if (!name.startsWith("minecraft:")) System.out.println("Block: " + name);
		for (String name : Item.byName.keySet()) if (!name.startsWith("minecraft:")) System.out.println("Item: " + name);
		for (String id : TileEntity.classById.keySet()) System.out.println("Tile entity: " + id);
		System.out.println("Recipes: " + GameRegistry.recipes.size());
		for (File file : configFiles(configDirectory)) System.out.println("Config file: " + file.getAbsolutePath());
	}

	private static List<File> configFiles(File folder) {
		List<File> files = new ArrayList<File>();
		for (File file : folder.listFiles()) {
			if (file.isDirectory()) files.addAll(configFiles(file));
			else files.add(file);
		}
		return files;
	}

	/** Loads WorldEdit and the mods on a client or a dedicated server, makes a world and a player. */
	public static void start(boolean server, File configDirectory, String... modClasses) throws Exception {
		FMLCommonHandler.instance().side = server ? Side.SERVER : Side.CLIENT;
		Items.bootstrap();
		List<Class<?>> mods = new ArrayList<Class<?>>();
		mods.add(ForgeWorldEdit.class);
		for (String name : modClasses) mods.add(Class.forName(name));
		Loader.loadMods(configDirectory, mods.toArray(new Class<?>[0]));
		world = new World();
		player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Player"));
		if (server) return;
		for (Block block : Block.byName.values()) block.func_149651_a(blockTextures);
		Minecraft.func_71410_x().field_71439_g = player;
		FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent());
	}

	/** One server tick: the tick events, the tile entities that update, then (on a client) the particles. */
	public static void tick() {
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (TileEntity tile : new ArrayList<TileEntity>(world.tileEntities.values())) {
			// Unlike the real world tick, invalid tiles are neither skipped nor removed, and no
			// world tick events are posted.
			if (tile.canUpdate()) tile.func_145845_h();
		}
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) Minecraft.func_71410_x().field_71452_i.func_78868_a();
	}

	/** One client frame: each tile with a bound renderer, then RenderWorldLastEvent, then the particles. */
	public static void frame(float partialTicks) {
		for (TileEntity tile : new ArrayList<TileEntity>(world.tileEntities.values())) {
			TileEntitySpecialRenderer renderer = ClientRegistry.renderers.get(tile.getClass());
			// Each tile with a renderer is drawn whatever its distance, and the offsets use the
			// player's current position, not the partial-tick position the real dispatcher uses.
			if (renderer != null) renderer.func_147500_a(tile, tile.field_145851_c - player.field_70165_t, tile.field_145848_d - player.field_70163_u, tile.field_145849_e - player.field_70161_v, partialTicks);
		}
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(renderGlobal, partialTicks));
		Minecraft.func_71410_x().field_71452_i.func_78874_a(player, partialTicks);
	}
}
