// Stand-in for Minecraft 1.7.10's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
	private final String domain, path;

	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	/**
	 * Doesn't split "domain:path" at the colon, unlike Minecraft.
	 */
	public ResourceLocation(String path) {
		this("minecraft", path);
	}

	public String toString() {
		return domain + ":" + path;
	}
}
