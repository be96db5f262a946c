// Stand-in replacement for WorldEdit's ForgeWorldEdit: the "worldedit" mod and its platform.
package com.sk89q.worldedit.forge;

import cpw.mods.fml.common.Mod;

@Mod(modid = "worldedit", name = "WorldEdit")
public class ForgeWorldEdit {
    @Mod.Instance
    public static ForgeWorldEdit inst;

    private final ForgePlatform platform = new ForgePlatform();

    public ForgePlatform getPlatform() {
        return platform;
    }
}
