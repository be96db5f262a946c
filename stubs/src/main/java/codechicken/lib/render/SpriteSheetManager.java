// Stand-in for CodeChickenLib's SpriteSheetManager: the mod only names its SpriteSheet type.
package codechicken.lib.render;

public class SpriteSheetManager {
	public static class SpriteSheet {
	}
}
