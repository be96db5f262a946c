// Stand-in replacement for WorldEdit's ForgePlatform: the Forge game as a Platform.
package com.sk89q.worldedit.forge;

import com.sk89q.worldedit.extension.platform.Platform;

public class ForgePlatform implements Platform {
}
