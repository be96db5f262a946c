/*
 * Holds a marker's security state, its owner name and a friend list, and syncs them to clients as
 * NBT. The state cycles NONE, PRIVATE, PUBLIC and back to NONE. verifyAndSetNextState only moves
 * it on when canUserAccess allows the caller: going to NONE clears the owner, and any other step
 * records the caller as owner. The update packet carries everything func_145841_b writes. Reading
 * on the client side also queues the tile with the global renderer.
 */
package hard_wire.buidlerstoolbox.common.block.marker;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hard_wire.buidlerstoolbox.client.Proxy_Client;
import hard_wire.lib.world.Location;

import java.util.ArrayList;
import java.util.LinkedList;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileMarker extends TileEntity{

	
	public static enum State{

		NONE,PRIVATE,PUBLIC;
		
		public State getNext(){
			// Wraps past the last constant. For example, PUBLIC has ordinal 2, which equals
			// values().length-1, so its next state is NONE.
			return ordinal()<values().length-1?values()[ordinal()+1]:values()[0];
		}
	}
	public static String name = "tileMarker";
	private State tileState = State.NONE;
	private String userName = "";
	public State getTileState(){
		return tileState;
	}
	
	public void setTileState(State tileState){
		this.tileState=tileState;
	}
	
	public boolean verifyAndSetNextState(String name){
		if(canUserAccess(name)){
			setTileState(getTileState().getNext());
			// From NONE anyone may step the marker, and the move to PRIVATE makes that caller the
			// owner. After PRIVATE only the owner can step it, so the owner stays through PUBLIC
			// until the return to NONE clears it.
			if(getTileState()==State.NONE){
				this.setUserName("");
			}else{
				if(!this.getUserName().equals(name)){
					this.setUserName(name);
				}
			}
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			return true;
		}
		return false;
	}
	
	public Location getLoc(){
		return new Location(field_145850_b,field_145851_c,field_145848_d,field_145849_e);
	}
	
	public boolean canUserAccess(String name){
		boolean owner = getUserName().equals(name);
		// NONE and PUBLIC admit every name, while PRIVATE admits only an exact match with the
		// owner name.
		if(getTileState()==State.NONE||getTileState()==State.PUBLIC)return true;
		return owner;
	}
	
	@SideOnly(Side.CLIENT)
	public boolean canUserView(String name){
		// A NONE marker is never visible here. In the other states visibility follows
		// canUserAccess.
		if(getTileState()==State.NONE)return false;
		return this.canUserAccess(name);
	}
	public String getUserName(){
		return userName;
	}
	
	private LinkedList<String> friends = new LinkedList<String>();
	
	/**
	 * Copies into the existing list rather than keeping the argument, so getFriends always returns
	 * the same list object.
	 */
	public void setFriends(ArrayList<String> friends){
		this.friends.clear();
		this.friends.addAll(friends);
	}
	
	public LinkedList<String> getFriends(){
		return friends;
	}
	
	public void setUserName(String userName){
		this.userName=userName;
	}
	
	public boolean canUpdate(){return false;}
	public void func_145845_h(){}
	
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
	
	private String userID = "user";
	private String friendID = "friends";
	private String stateID = "state";
	
	public void func_145841_b(NBTTagCompound tag){
		super.func_145841_b(tag);
		tag.func_74778_a(userID, this.getUserName());
		NBTTagCompound friendstrings = new NBTTagCompound();
		// Friends go into a nested compound under the keys friends_0, friends_1 and so on, in list
		// order.
		for(int i = 0;i<friends.size();i++){
			friendstrings.func_74778_a(friendID+"_"+i, friends.get(i));
		}
		tag.func_74782_a(friendID, friendstrings);
		// The state is stored by its ordinal, so reordering the enum constants would change what
		// saved values mean.
		tag.func_74768_a(stateID, this.getTileState().ordinal());
	}
	
	 public void func_145839_a(NBTTagCompound tag){
		 super.func_145839_a(tag);
		 this.setUserName(tag.func_74779_i(userID));
		 ArrayList<String> friendList = new ArrayList<String>();
		 NBTTagCompound friendsTag = tag.func_74775_l(friendID);
		 // Reads keys friends_0 up to the nested compound's key count. This relies on the indices
		 // running from zero with no gaps, as func_145841_b writes them.
		 for(int i = 0;i<friendsTag.func_150296_c().size();i++){
			 friendList.add(friendsTag.func_74779_i(this.friendID+"_"+i));
		 }
		 this.setFriends(friendList);
		 // The stored ordinal indexes values() directly, so a missing state tag reads as 0, which
		 // is NONE.
		 this.setTileState(State.values()[tag.func_74762_e(this.stateID)]);
		 // Only on the client side is the tile queued for rendering, and each load or packet there
		 // queues it again.
		 if(FMLCommonHandler.instance().getEffectiveSide()==Side.CLIENT){
			 Proxy_Client.Handlers.globalRenderer.addTileToQueue(this);
		 }
	 }
}
