// Stand-in for Minecraft 1.7.10's Block with Forge's additions: the registry by id and the defaults the mod's blocks override or rely on.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	public static class SoundType {
		public final String name;

		public SoundType(String name) {
			this.name = name;
		}
	}

	public static final SoundType field_149778_k = new SoundType("glass");
	public static final SoundType field_149776_m = new SoundType("sand");

	private static final Map<Integer, Block> byId = new HashMap<Integer, Block>();
	private static final Map<Block, Integer> ids = new HashMap<Block, Integer>();
	public static final Map<String, Block> byName = new HashMap<String, Block>();

	public static Block registerBlock(int id, String name, Block block) {
		byId.put(id, block);
		ids.put(block, id);
		byName.put(name, block);
		return block;
	}

	public static Block func_149729_e(int id) {
		Block block = byId.get(id);
		return block == null ? Blocks.field_150350_a : block;
	}

	public static int func_149682_b(Block block) {
		Integer id = ids.get(block);
		return id == null ? -1 : id;
	}

	public static Block func_149634_a(Item item) {
		return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : Blocks.field_150350_a;
	}

	public final Material field_149764_J;
	protected String field_149768_d;
	protected IIcon field_149761_L;
	private String unlocalizedName = "";
	public CreativeTabs creativeTab;
	public SoundType field_149762_H;
	public float field_149782_v;
	public int field_149784_t;
	/**
	 * Always starts at 255, whereas the real constructor gives 255 only when func_149662_c is true
	 * and 0 otherwise.
	 */
	public int field_149786_r = 255;
	public String harvestTool;
	public int harvestLevel = -1;
	protected double field_149759_B, field_149760_C, field_149754_D;
	protected double field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;

	protected Block(Material material) {
		this.field_149764_J = material;
	}

	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	public Block func_149663_c(String name) {
		unlocalizedName = name;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		creativeTab = tab;
		return this;
	}

	public Block func_149672_a(SoundType sound) {
		field_149762_H = sound;
		return this;
	}

	public Block func_149711_c(float hardness) {
		field_149782_v = hardness;
		return this;
	}

	public Block func_149715_a(float light) {
		field_149784_t = (int) (15.0F * light);
		return this;
	}

	public Block func_149713_g(int opacity) {
		field_149786_r = opacity;
		return this;
	}

	public Block func_149658_d(String textureName) {
		field_149768_d = textureName;
		return this;
	}

	public void setHarvestLevel(String toolClass, int level) {
		harvestTool = toolClass;
		harvestLevel = level;
	}

	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		field_149759_B = minX;
		field_149760_C = minY;
		field_149754_D = minZ;
		field_149755_E = maxX;
		field_149756_F = maxY;
		field_149757_G = maxZ;
	}

	public void func_149651_a(IIconRegister register) {
		field_149761_L = register.func_94245_a(field_149768_d);
	}

	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		return func_149691_a(side, world.func_72805_g(x, y, z));
	}

	public boolean func_149662_c() {
		return true;
	}

	public boolean func_149686_d() {
		return true;
	}

	public int func_149645_b() {
		return 0;
	}

	public int func_149701_w() {
		return 0;
	}

	public boolean canRenderInPass(int pass) {
		return pass == func_149701_w();
	}

	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
		// Ignores the side and the block bounds, which the real method checks first, so only the
		// neighbour's opacity decides.
		return !world.func_147439_a(x, y, z).func_149662_c();
	}

	public int func_149677_c(IBlockAccess world, int x, int y, int z) {
		// Sky light is fixed at 15 and block light comes from the block's field, not from the
		// world's light as in the real method.
		return 15 << 20 | world.func_147439_a(x, y, z).field_149784_t << 4;
	}

	public int func_149741_i(int meta) {
		return 16777215;
	}

	public int func_149720_d(IBlockAccess world, int x, int y, int z) {
		return 16777215;
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
	}

	public int getLightOpacity(IBlockAccess world, int x, int y, int z) {
		return field_149786_r;
	}

	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		return field_149784_t;
	}

	public boolean isLadder(IBlockAccess world, int x, int y, int z, EntityLivingBase entity) {
		return false;
	}

	public boolean func_149716_u() {
		return this instanceof ITileEntityProvider;
	}

	public boolean hasTileEntity(int meta) {
		return func_149716_u();
	}

	public TileEntity createTileEntity(World world, int meta) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, meta) : null;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) {
	}

	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		return meta;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	public void func_149714_e(World world, int x, int y, int z, int meta) {
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
	}

	public void onNeighborChange(IBlockAccess world, int x, int y, int z, int tileX, int tileY, int tileZ) {
	}

	@Deprecated
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z) {
		return world.func_147468_f(x, y, z);
	}

	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
		return removedByPlayer(world, player, x, y, z);
	}

	public int func_149692_a(int meta) {
		return 0;
	}

	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(this);
	}

	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player) {
		Item item = func_149694_d(world, x, y, z);
		// The stack carries the raw metadata, where the real method uses the damage value, which
		// by default is func_149692_a(meta).
		return item == null ? null : new ItemStack(item, 1, world.func_72805_g(x, y, z));
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// Always gives at most one stack of this block's own item, ignoring fortune and the random
		// count and item choice the real method makes.
		Item item = Item.func_150898_a(this);
		if (item != null) drops.add(new ItemStack(item, 1, func_149692_a(meta)));
		return drops;
	}

	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
		func_149697_b(world, x, y, z, meta, 0);
	}

	public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
		for (ItemStack stack : getDrops(world, x, y, z, meta, fortune)) {
			// Spawns at the block centre with no random offset, unlike the real drop.
			world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, stack));
		}
	}

	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}
}
