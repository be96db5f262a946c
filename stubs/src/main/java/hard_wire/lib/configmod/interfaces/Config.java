// Stand-in replacement for Hard_WireD_Lib's Config: one config file of a mod (a constant of the mod's enum).
package hard_wire.lib.configmod.interfaces;

import net.minecraftforge.common.config.Configuration;

public interface Config {
	Configuration getConfig();

	void save();
}
