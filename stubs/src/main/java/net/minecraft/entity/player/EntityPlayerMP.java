// Stand-in for Minecraft 1.7.10's EntityPlayerMP, with what a player does, in 1.7.10's order on the server side
// (as ItemInWorldManager and NetHandlerPlayServer do it): right-click a block or the air, break a block, aim.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World world, GameProfile profile) {
		super(world, profile);
	}

	public void func_71120_a(Container container) {
	}

	/** Right-click on a block: the event, then the block's onBlockActivated (unless sneaking with an item), then the held item's onItemUse. */
	public boolean rightClickBlock(int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(this, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side, field_70170_p))) return false;
		ItemStack stack = func_71045_bC();
		boolean used = false;
		if (!func_70093_af() || stack == null) used = field_70170_p.func_147439_a(x, y, z).func_149727_a(field_70170_p, x, y, z, this, side, hitX, hitY, hitZ);
		if (stack != null && !used) {
			int damage = stack.func_77960_j(), size = stack.field_77994_a;
			used = stack.func_77943_a(this, field_70170_p, x, y, z, side, hitX, hitY, hitZ);
			if (field_71075_bZ.field_75098_d) {
				stack.func_77964_b(damage);
				stack.field_77994_a = size;
			}
		}
		clearUsedUp();
		return used;
	}

	/** Right-click in the air: the held item's onItemRightClick. */
	public void rightClickAir() {
		ItemStack stack = func_71045_bC();
		if (stack == null) return;
		ItemStack result = stack.func_77957_a(field_70170_p, this);
		if (result != stack) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result;
		clearUsedUp();
	}

	/** Breaking: the event (cancelled means nothing breaks), removedByPlayer with canHarvest (no tool needed, or the held tool's level reaches the block's), then harvestBlock's drops. */
	public boolean breakBlock(int x, int y, int z) {
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(this, PlayerInteractEvent.Action.LEFT_CLICK_BLOCK, x, y, z, 1, field_70170_p))) return false;
		Block block = field_70170_p.func_147439_a(x, y, z);
		int meta = field_70170_p.func_72805_g(x, y, z);
		ItemStack held = func_71045_bC();
		int toolLevel = held == null || block.harvestTool == null ? -1 : held.func_77973_b().getHarvestLevel(held, block.harvestTool);
		boolean canHarvest = !field_71075_bZ.field_75098_d && (block.field_149764_J.func_76229_l() || toolLevel >= 0 && toolLevel >= block.harvestLevel);
		boolean removed = block.removedByPlayer(field_70170_p, this, x, y, z, canHarvest);
		if (removed && canHarvest) block.func_149636_a(field_70170_p, this, x, y, z, meta);
		return removed;
	}

	/** Right-clicks what the player looks at within reach: a block, with the hit on its face, then, when that did nothing, the held item. */
	public void rightClick() {
		MovingObjectPosition hit = aimedBlock();
		if (hit == null || !rightClickBlock(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d, hit.field_72310_e, (float) (hit.field_72307_f.field_72450_a - hit.field_72311_b), (float) (hit.field_72307_f.field_72448_b - hit.field_72312_c), (float) (hit.field_72307_f.field_72449_c - hit.field_72309_d))) rightClickAir();
	}

	/** Breaks the block the player looks at within reach. */
	public boolean leftClick() {
		MovingObjectPosition hit = aimedBlock();
		return hit != null && breakBlock(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
	}

	/** Turns the player's look toward a point. */
	public void lookAt(double x, double y, double z) {
		double dx = x - field_70165_t, dy = y - (field_70163_u + func_70047_e()), dz = z - field_70161_v;
		field_70177_z = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90;
		field_70125_A = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180 / Math.PI);
	}

	private MovingObjectPosition aimedBlock() {
		MovingObjectPosition hit = func_70614_a(5.0D, 1.0F);
		return hit == null || field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) == Blocks.field_150350_a ? null : hit;
	}

	private void clearUsedUp() {
		int slot = field_71071_by.field_70461_c;
		if (field_71071_by.field_70462_a[slot] != null && field_71071_by.field_70462_a[slot].field_77994_a <= 0) field_71071_by.field_70462_a[slot] = null;
	}
}
