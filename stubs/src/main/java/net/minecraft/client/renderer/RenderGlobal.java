// Stand-in for Minecraft 1.7.10's RenderGlobal: the world renderer handed to render events.
package net.minecraft.client.renderer;

public class RenderGlobal {
}
