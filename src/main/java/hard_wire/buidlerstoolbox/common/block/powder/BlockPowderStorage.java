/*
 * A colored storage block with 16 dye variants kept in metadata, drawn in the second render pass
 * with textures chosen per side by its tile. Each TilePowderStorage picks a random icon index for
 * every side, and func_149673_e looks that index up in the block's icons. The tint comes from
 * ItemDye's color table indexed by metadata, and faces between two of these blocks are hidden.
 * Config switches light opacity between 0 and 255, and activation and click handling do nothing.
 */
package hard_wire.buidlerstoolbox.common.block.powder;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hard_wire.buidlerstoolbox.common.BuildersToolbox;
import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.lib.blocks.core.MultiTexturedBlock;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockPowderStorage extends MultiTexturedBlock {

	private static String name = "blockColoredStorage";
	private static String textureFolder = "dust/colored/";
	
    public BlockPowderStorage() {
    	super(Material.field_151595_p,"BuildersToolbox",name,textureFolder,5,0);
    	this.func_149672_a(field_149776_m);
        this.func_149663_c("BuildersToolbox_" + name);
        this.func_149647_a(Proxy_Common.Tabs.mainTab);
        func_149711_c(0.05f);
        this.setHarvestLevel("shovel", 0);
    }

    public int func_149701_w()
    {
        return 1;
    }
    
    public boolean canRenderInPass(int pass) {
		// True only for pass 1, matching the value func_149701_w returns.
		if(pass == 1)	return true;
		else			return false;
	}
    
    public int func_149692_a(int metadata)
    {
        // Returns the metadata unchanged, so the item damage equals the color index.
        return metadata;
    }

	@SideOnly(Side.CLIENT)
    public int func_149741_i(int meta){
    	// meta must be 0 to 15 to index the 16-entry dye color table.
    	return ItemDye.field_150922_c[meta];
    }
    
    @SideOnly(Side.CLIENT)
    public int func_149720_d(IBlockAccess world, int x, int y, int z)
    {
        return this.func_149741_i(world.func_72805_g(x, y, z));
    }
	
    public boolean func_149662_c(){
    	return false;
    }

    public void func_149666_a(Item item, CreativeTabs tabs, List subItems)
    {
        // One stack per dye color, with damage 0 to 15.
        for (int i = 0; i < 16; ++i)
        {
            subItems.add(new ItemStack(item, 1, i));
        }
    }
    
    @SideOnly(Side.CLIENT)
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
		Block block = world.func_147439_a(x, y, z);
		// The Facing arrays give the offset for this side, so stepping back from x, y, z reaches
		// the block that owns the face. If that block is not this block, the face is always drawn.
		// If both are this block, the face is hidden, so stacked storage blocks show no inner
		// faces.
		if(world.func_147439_a(x-Facing.field_71586_b[side], y-Facing.field_71587_c[side], z-Facing.field_71585_d[side])!=this)return true;
		if(block == this) return false;
		return super.func_149646_a(world, x, y, z, side);
	}
    
	public TileEntity func_149915_a(World world, int metaData) {
		return new TilePowderStorage();
	}
	
	public IIcon func_149673_e(IBlockAccess world,int x,int y,int z,int side){
		// Casts the tile at this position, and side must be 0 to 5 to index its six entries.
		return icons[((TilePowderStorage)world.func_147438_o(x, y, z)).getIcon(side)];
	}
	
    public IIcon func_149691_a(int side,int meta){
		// Without world coordinates there is no tile, so only the first icon is used.
		return this.icons[0];
	}
    
    public int getLightOpacity(IBlockAccess world, int x, int y, int z) {
        // A true config value makes the block fully transparent to light, and false makes it fully
        // opaque.
        return BuildersToolbox.instance.config.Blocks_BlockPowderStorage_LightOpacity ? 0 : 255;
    }
    
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xf, float yf, float zf)
    {
        return false;
    }
    public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) {
		
	}

}
