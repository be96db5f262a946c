// Stand-in for Minecraft 1.7.10's GuiScreen: a screen the client shows.
package net.minecraft.client.gui;

public class GuiScreen {
}
