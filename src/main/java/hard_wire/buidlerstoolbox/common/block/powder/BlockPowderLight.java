/*
 * An unseen light source block that entities pass through; its tile spawns colored powder
 * particles. The light level is the config value scaled by 0.06666667, and a zero-size collision
 * box removes all collision. getDrops is always empty. Instead, when the player's first capability
 * flag is off, removedByPlayer spawns the colored powder item with the tile's stored dye index,
 * plus glowstone dust when ABpowderLights is set, and then removes the block.
 */
package hard_wire.buidlerstoolbox.common.block.powder;

import hard_wire.buidlerstoolbox.common.BuildersToolbox;
import hard_wire.buidlerstoolbox.common.Proxy_Common;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockPowderLight extends BlockContainer {

	private static String name = "blockColoredLight";
	private static String textureFolder = "dust/colored/";

	public BlockPowderLight(Material material) {
		super(material);
		// 0.06666667 is 1/15, so a config value of 15 gives 1.0 and a value of 7 gives about 0.47.
		this.func_149715_a(0.06666667F*BuildersToolbox.instance.config.Blocks_BlockPowderLight_lightLevel);
		this.func_149713_g(0);
		// The bounds are a half-size box centered in the cell, from 0.25 to 0.75 on each axis.
		this.func_149676_a(0.25f,0.25f,0.25f,0.75f,0.75f,0.75f);
		this.func_149658_d("BuildersToolbox".toLowerCase() + ":" + textureFolder + name);
		this.func_149663_c("BuildersToolbox_" + name);
	}
	
	public String getName() {
		return name;
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	public boolean canRenderInPass(int pass) {
		return false;
	}
	
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) 
    {
        // An all-zero box, so nothing collides with this block.
        return AxisAlignedBB.func_72330_a(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d);
    }
	
	
	public TileEntity func_149915_a(World world, int metaData) {
		return new TilePowderLight();
	}
	public void func_149749_a(World world, int x, int y, int z, Block block, int metadata){
		
	}
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        // Empty because removedByPlayer spawns the drops itself.
        return new ArrayList<ItemStack>();
    }
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest)
    {
		if(!player.field_71075_bZ.field_75098_d){
			ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
			// The tile is read before func_147468_f below removes the block, because the dye index
			// to drop lives in the tile.
			TilePowderLight tile = (TilePowderLight)world.func_147438_o(x, y, z);
			if(BuildersToolbox.instance.config.ABpowderLights)ret.add(new ItemStack(Items.field_151114_aO, 1));
			ret.add(new ItemStack(Proxy_Common.Items.coloredPowder,1,tile.getMetaDroped()));
			for(ItemStack stack:ret){
				(new EntityItem(world, x, y, z, stack)).func_70099_a(stack,0f);
			}
		}
        // The removal result is returned as it comes, and the drops above are spawned whether or
        // not it succeeds.
        return world.func_147468_f(x, y, z);
    }
}
