// Stand-in replacement for Hard_WireD_Lib's Configurable: a mod that holds a config.
package hard_wire.lib.configmod.interfaces;

import hard_wire.lib.configmod.ConfigBase;

public interface Configurable {
	ConfigBase getConfig();
}
