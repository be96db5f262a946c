// Stand-in replacement for Hard_WireD_Lib's ConfigBase: file path parts and the module switch reload.
package hard_wire.lib.configmod;

import hard_wire.lib.configmod.interfaces.Config;
import hard_wire.lib.configmod.interfaces.Configurable;
import hard_wire.lib.configmod.interfaces.Module;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigBase {
	public static Configurable tempMod;
	public static File tempConfigDirectory;
	public static String changeDirectory = File.separator;
	public static String configExtension = ".cfg";
	public static String extensionCharacter = ".";
	public static String moduleFileExtension = "modules";

	public String mainFileName;
	public String mainFolderName;

	/** Reads every config file of main's enum from disk, reads each module's switch from main and runs the loaders of those on. */
	public void reload(Config main, Module any, boolean save) {
		for (Object c : ((Enum<?>) main).getDeclaringClass().getEnumConstants()) ((Config) c).getConfig().load();
		Configuration config = main.getConfig();
		for (Object o : ((Enum<?>) any).getDeclaringClass().getEnumConstants()) {
			Module m = (Module) o;
			m.set(config.getBoolean(m.getName(), m.getCategory(), true, m.getComment()));
			if (m.get() && m.hasMethod()) {
				try {
					getClass().getMethod(m.getMethod()).invoke(this);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
		if (save) main.save();
	}
}
