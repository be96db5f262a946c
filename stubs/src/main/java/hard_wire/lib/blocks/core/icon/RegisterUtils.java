// Stand-in replacement for Hard_WireD_Lib's RegisterUtils: the mod only registers it on the event buses; it handles nothing.
package hard_wire.lib.blocks.core.icon;

public class RegisterUtils {
}
