/*
 * Extends ForgePlayer so that a block bag can be built over the wrapped player's inventory. The
 * constructor casts the Platform to ForgePlatform, so any other Platform fails with
 * ClassCastException.
 */
package com.sk89q.worldedit.forge;

import com.sk89q.worldedit.extension.platform.Platform;
import com.sk89q.worldedit.extent.inventory.BlockBag;
import com.sk89q.worldedit.extent.inventory.ForgePlayerInventoryBag;

import net.minecraft.entity.player.EntityPlayerMP;

public class ForgePlayerExtended extends ForgePlayer {

	protected final EntityPlayerMP player;
	
	public ForgePlayerExtended(Platform forgePlatform, EntityPlayerMP player) {
		super((ForgePlatform) forgePlatform, player);
		this.player = player;
	}
	/**
	 * Each call returns a new bag with empty reservations and keepDroppedBlocks false.
	 */
	public BlockBag getInventoryBlockBag() {
		return new ForgePlayerInventoryBag(player, false);
	}
}
