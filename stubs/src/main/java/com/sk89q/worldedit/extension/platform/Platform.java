// Stand-in replacement for WorldEdit's Platform: the game WorldEdit runs in (nothing is asked of it here).
package com.sk89q.worldedit.extension.platform;

public interface Platform {
}
