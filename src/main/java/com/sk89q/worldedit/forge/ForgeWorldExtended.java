/*
 * Subclass of ForgeWorld that only passes the given World up to its constructor.
 */
package com.sk89q.worldedit.forge;

import net.minecraft.world.World;

public class ForgeWorldExtended extends ForgeWorld {

	public ForgeWorldExtended(World world) {
		super(world);
	}
}
