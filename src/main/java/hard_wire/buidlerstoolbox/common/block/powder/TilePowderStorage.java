/*
 * Gives each storage block six random texture indices, one per side, and keeps them through saves
 * and client sync. nextInt(4) makes each index 0 to 3. The array is written and read as one int
 * array under the key "ints", and the update packet carries the same data.
 */
package hard_wire.buidlerstoolbox.common.block.powder;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import scala.util.Random;

public class TilePowderStorage extends TileEntity {

	public static String name = "tilePowderStorage";
	
	public boolean canUpdate(){return false;}
	
	/**
	 * One entry per block side, indexed 0 to 5.
	 */
	int[] icons = new int[6];
	
	public TilePowderStorage(){
		Random rand = new Random();
		for(int i = 0;i<icons.length;i++){
			icons[i]=rand.nextInt(4);
		}
	}
	
	public int getIcon(int iconIndex){
		return icons[iconIndex];
	}
	
	public Packet func_145844_m()
    {
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        this.func_145841_b(nbttagcompound);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145847_g, nbttagcompound);
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        NBTTagCompound nbttagcompound = pkt.func_148857_g();
        this.func_145839_a(nbttagcompound);
    }
    
	private String sidesID = "ints";
	
	public void func_145841_b(NBTTagCompound tag){
		super.func_145841_b(tag);
		tag.func_74783_a(this.sidesID, icons);
	}
	
	 public void func_145839_a(NBTTagCompound tag){
		 super.func_145839_a(tag);
		 // Replaces the constructor's random values, so loaded and synced tiles keep their saved
		 // faces.
		 icons=tag.func_74759_k(sidesID);
	 }
}
