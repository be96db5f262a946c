// Stand-in for Minecraft 1.7.10's NetworkManager: the connection a packet came by; the host has one world, so none is needed.
package net.minecraft.network;

public class NetworkManager {
}
