/*
 * Stores a particle color and the dye index that the light block drops. On the client it now and
 * then spawns a tinted powder particle somewhere in its cell. setColorofParticle sets both fields
 * from one dye index, while setColor and setMetaDroped set each one alone, which is how NBT
 * loading restores them. Both ints are written to NBT, and the update packet carries them whole.
 */
package hard_wire.buidlerstoolbox.common.block.powder;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hard_wire.buidlerstoolbox.client.fx.particle.PowderLightParticle;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.item.ItemDye;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TilePowderLight extends TileEntity {
	
	/**
	 * The packed color used until a dye index is applied.
	 */
	private int colorParticle = 1973019;
	public static String name = "tilePowderLight";
	
	public static float[] getRGB(int color){
		float[] ret = new float[3];
		// Splits a packed 0xRRGGBB int into three floats from 0 to 1. For example, 0xFF8000 gives
		// 1.0, about 0.502 and 0.0.
		ret[0] = ((color>>16)&255)/255f;
		ret[1] = ((color>>8)&255)/255f;
		ret[2] = (color&255)/255f;
		return ret;
	}
	
	private Random rand = new Random();
	private int metaDropped;
	
	@SideOnly(Side.CLIENT)
    public void func_145845_h(){
		// About one call in a hundred spawns a particle, with a small Gaussian drift on each axis.
		if(this.rand.nextFloat()<0.01f){
			double motionX = rand.nextGaussian() * 0.02D;
			double motionY = rand.nextGaussian() * 0.02D;
			double motionZ = rand.nextGaussian() * 0.02D;
			// The particle starts at the cell's corner plus a random offset from 0 to 1 on each
			// axis.
			EntityFX powderParticles = new PowderLightParticle(field_145850_b, this.field_145851_c+rand.nextFloat(), this.field_145848_d+rand.nextFloat(), this.field_145849_e+rand.nextFloat(), motionX, motionY, motionZ,0.75f, rand.nextBoolean());
			float[] color = getRGB(getColor());
			powderParticles.func_70538_b(color[0],color[1],color[2]);
			Minecraft.func_71410_x().field_71452_i.func_78873_a(powderParticles);
		}
	}
	
	public void setColorofParticle(int dyeColorIndex){
		// dyeColorIndex must be 0 to 15. It sets the color and the dropped dye index together, so
		// the two stay matched.
		this.colorParticle=ItemDye.field_150922_c[dyeColorIndex];
		metaDropped=dyeColorIndex;
	}
	
	public void setColor(int color){
		this.colorParticle=color;
	}
	
	public int getColor(){
		return colorParticle;
	}
	
	public int getMetaDroped(){
		return metaDropped;
	}
	
	public void setMetaDroped(int metaDroped){
		this.metaDropped=metaDroped;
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
	    
	private String colorID = "color";
	private String metaID = "meta";
	
	public void func_145841_b(NBTTagCompound tag){
		super.func_145841_b(tag);
		tag.func_74768_a(this.colorID, this.getColor());
		tag.func_74768_a(this.metaID, this.getMetaDroped());
	}
	
	 public void func_145839_a(NBTTagCompound tag){
		 super.func_145839_a(tag);
		 setColor(tag.func_74762_e(this.colorID));
		 setMetaDroped(tag.func_74762_e(this.metaID));
	 }
	
}
