/*
 * A marker block that gives each placed block a TileMarker, then changes or reports that tile's
 * security state when a player uses it. The tile is only touched when field_72995_K is false.
 * There a sneaking player steps the state on through verifyAndSetNextState and the block is marked
 * for update, while any other player is told the current owner and level in chat. Breaking the
 * block first sends a TileMarkerBreakMessage to all players, then drops the marker item by hand
 * for players who have the first capability flag off and will get no harvest.
 */
package hard_wire.buidlerstoolbox.common.block.marker;

import hard_wire.buidlerstoolbox.common.BuildersToolbox;
import hard_wire.buidlerstoolbox.common.Proxy_Common;
import hard_wire.buidlerstoolbox.common.handler.message.TileMarkerBreakMessage;
import hard_wire.lib.blocks.core.MultiTexturedBlock;
import hard_wire.lib.util.PlayerUtils;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockMarker extends MultiTexturedBlock{

	private static String name = "markerblock";

	private static String textureFolder = "marker/";
	
	public BlockMarker(Material material,String modID) {
		super(material,modID,name,textureFolder, 4, 0);
		this.func_149647_a(Proxy_Common.Tabs.mainTab);
		this.func_149711_c(0.1F);
		this.setHarvestLevel("pickaxe", 1);
	}

	public TileEntity func_149915_a(World world, int metaData)
    {
        return new TileMarker();
    }
	
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xf, float yf, float zf)
    {
		// When field_72995_K is true the method returns false without touching the tile, so the
		// state is only ever changed on the other side.
		if(!world.field_72995_K){
			// The cast assumes the tile here is the TileMarker that func_149915_a created for this
			// block.
			TileMarker tile = (TileMarker) world.func_147438_o(x,y,z);
			if(player.func_70093_af()){
				// The player's profile name is the identity. The state only changes if
				// canUserAccess allows it, but the block update below is requested either way.
				tile.verifyAndSetNextState(player.func_146103_bH().getName());
				world.func_147471_g(x,y,z);
				return true;
			}
			PlayerUtils.sendChatMessage(player, "Current User: "+tile.getUserName()+" Securtiy Level: "+tile.getTileState().toString());
			return true;
		}
        return false;
    }

	public boolean func_149662_c(){
		return false;
	}
	
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest)
    {
		// The tile is read before the super call removes the block, so the message still carries
		// this marker's tile.
		if(!world.field_72995_K)BuildersToolbox.snw.sendToAll(new TileMarkerBreakMessage((TileMarker)world.func_147438_o(x, y, z)));
		ItemStack s = new ItemStack(Proxy_Common.Blocks.marker,1);
		// A harvest drops the marker itself, so it is spawned here only when none will follow.
		if(!player.field_71075_bZ.field_75098_d && !willHarvest){
			new EntityItem(world,x, y, z, s).func_70099_a(s, 0f);
		}
        // The super call always gets true for willHarvest, whatever value was passed in.
        return super.removedByPlayer(world, player, x,  y,  z, true);
    }
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player){}
	public IIcon func_149691_a(int side,int meta){
		// Sides 0 to 5 all share the first icon, and a value of 6 or more maps down by six. For
		// example, 7 gives icons[1].
		if(side<6)return this.icons[0];
		return this.icons[side-6];
	}

}
