// Stand-in replacement for WorldEdit's World: a game world seen as an Extent.
package com.sk89q.worldedit.world;

import com.sk89q.worldedit.extent.Extent;

public interface World extends Extent {
}
