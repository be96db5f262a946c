/*
 * Defines the mod's configuration: where its two Forge config files live, four switchable modules,
 * and the tuning values read from the module file. A module's name serves as its config category,
 * as the mod id checked for modules tied to another mod, and as the suffix of the load_ method
 * that reads its category. Each load_ method reads from the shared module Configuration, stores
 * the results in public fields, and saves the file. The constructor must run before Configs is
 * first used, because Configs builds its file paths once, when the enum class initializes.
 */
package hard_wire.buidlerstoolbox.common.util.config;

import cpw.mods.fml.common.Loader;

import hard_wire.buidlerstoolbox.common.BuildersToolbox;
import hard_wire.lib.configmod.ConfigBase;
import hard_wire.lib.configmod.interfaces.Config;
import hard_wire.lib.configmod.interfaces.IConfigReloadable;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class BuildersToolboxConfig extends ConfigBase implements IConfigReloadable {

	/**
	 * Puts the mod and directory into the inherited static slots that the Configs constants read,
	 * and uses one base name for both the folder and the file.
	 */
	public BuildersToolboxConfig(BuildersToolbox mod, File configDirectory) {
		tempMod = mod;
		tempConfigDirectory = configDirectory;

		mainFileName = "BuildersToolbox";
		mainFolderName = mainFileName;
	}

	@Override
	public void reload() {
		reload(Configs.mainConfig, Module.Blocks, true);
	}

	public enum Configs implements Config {
		/**
		 * Both paths are built from the stored directory, the folder name and the file name. The
		 * module file adds extensionCharacter and moduleFileExtension before the config extension,
		 * so it sits beside the main file with a different suffix.
		 */
		mainConfig(new File(tempConfigDirectory + changeDirectory + tempMod.getConfig().mainFolderName + changeDirectory
				+ tempMod.getConfig().mainFileName + configExtension)),
		moduleConfig(new File(
				tempConfigDirectory + changeDirectory + tempMod.getConfig().mainFolderName + changeDirectory + tempMod
						.getConfig().mainFileName + extensionCharacter + moduleFileExtension + configExtension));
		private File configFile;
		private Configuration config;

		Configs(File config) {
			this.configFile = config;
			this.config = new Configuration(config);
		}

		public Configuration getConfig() {
			return config;
		}

		public File getConfigFile() {
			return configFile;
		}

		@Override
		public void save() {
			// Writes only when hasChanged reports unsaved edits, unlike the load_ methods below,
			// which save every time.
			if (getConfig().hasChanged()) {
				getConfig().save();
			}
		}
	}

	public enum Module implements hard_wire.lib.configmod.interfaces.Module {
		Blocks("Blocks", "Block Configuration Module", true, false),
		CoFH("CoFHCore", "Integrate CoFHCore", true, true),
		Brushes("worldedit", "Integrate WorldEdit and add Brushes", true, true),
		ABConf("AlternateBehaviour", "Miscellaneous Alternate Behaviour Options", true, false);
		private boolean enabled;
		private String name;
		private String comment;
		private boolean hasMethod;
		private boolean hasModAssociated;

		Module(String name, String comment, boolean hasMethod, boolean hasModAssociated) {
			this.name = name;
			this.comment = comment;
			this.hasMethod = hasMethod;
			this.hasModAssociated = hasModAssociated;
		}

		@Override
		public boolean get() {
			// A module with no associated mod just reports its flag. The others also need Loader
			// to report a loaded mod whose id equals the module name, so Brushes stays off unless
			// "worldedit" is loaded, whatever the stored flag says.
			if (!hasModAssociated) return this.enabled;
			if (Loader.isModLoaded(getName())) return this.enabled;
			return false;
		}

		public static String catagory = "Enable Module";
		private final String prefix_method = "load_";

		@Override
		public String getCategory() {
			return catagory;
		}

		@Override
		public boolean hasAssociatedMethod() {
			return hasModAssociated;
		}

		@Override
		public String getComment() {
			return comment;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public void set(boolean enabled) {
			this.enabled = enabled;

		}

		@Override
		public String getMethod() {
			// Brushes yields "load_worldedit" and ABConf yields "load_AlternateBehaviour", which
			// match the loaders in this class, so renaming a module name or a loader breaks the
			// pairing.
			return (prefix_method + this.getName());
		}

		@Override
		public boolean hasMethod() {
			return hasMethod;
		}
	}

	/**
	 * These values are used only when a key is missing from the file. Each load_ method passes the
	 * field's current value as the default, so an absent key keeps whatever was last read.
	 */
	public int Blocks_BlockPowderLight_lightLevel = 12;

	public float Blocks_BlockLayoutScafolding_Hardness = 0.05F;

	public boolean Blocks_BlockPowderStorage_LightOpacity = false;

	public int Blocks_BlockLayoutScafolding_LightLevel = 12;

	public boolean Blocks_BlockLayoutScafolding_Expensive = false;

	public String[] Blocks_BlockLayoutScafolding_BlackListedBlocks = new String[]{
			"minecraft:bedrock"
	};

	public boolean Blocks_BlockLayoutScaffolding_DoesConsumeDust = false;

	public int Blocks_BlockMarker_RenderDistance = 256;

	public void load_Blocks() {
		Configuration config = Configs.moduleConfig.getConfig();

		// The file stores values under the key strings, not the field names, so changing a key
		// string drops values users saved under the old one. The min and max arguments bound light
		// levels to 0..15.
		this.Blocks_BlockPowderLight_lightLevel = config.getInt("BlockPowerLight_lightLevel", Module.Blocks.getName(),
				Blocks_BlockPowderLight_lightLevel, 0, 15, "BlockPowerLight light level (0-15)");

		this.Blocks_BlockLayoutScafolding_Hardness = config
				.getFloat("BlockLayoutScafoling_HardNess", Module.Blocks.getName(),
						Blocks_BlockLayoutScafolding_Hardness, 0.0F, 50.0F,
						"Layout Scafolding Hardness how many hits it takes to break block");

		this.Blocks_BlockLayoutScafolding_LightLevel = config
				.getInt("BlockLayoutScafolding_lightLevel", Module.Blocks.getName(),
						Blocks_BlockLayoutScafolding_LightLevel, 0, 15, "BlockLayoutScafolding lightlevel (0-15)");

		this.Blocks_BlockLayoutScafolding_Expensive = config
				.getBoolean("BlockLayoutScafolding", Module.Blocks.getName(), Blocks_BlockLayoutScafolding_Expensive,
						"BlockLayoutScafolding does not refund block on replace Sequence");

		this.Blocks_BlockLayoutScafolding_BlackListedBlocks = config
				.getStringList("BlockLayoutScafolding_BlockBlacklist", Module.Blocks.getName(),
						Blocks_BlockLayoutScafolding_BlackListedBlocks, "BlackListed Blocks ModID:BLOCK");

		this.Blocks_BlockLayoutScaffolding_DoesConsumeDust = config.getBoolean("Blocks_BlockLayoutScaffolding_DoesConsumeDust", Module.Blocks.getName(), Blocks_BlockLayoutScaffolding_DoesConsumeDust, "Does Layout Block consume Dust on dye");

		this.Blocks_BlockPowderStorage_LightOpacity = config
				.getBoolean("BlockDustStorage_LightOpacity", Module.Blocks.getName(),
						Blocks_BlockPowderStorage_LightOpacity, "Dust Block Fully transparent");

		// With Integer.MAX_VALUE as the upper bound, only negative distances are out of range.
		this.Blocks_BlockMarker_RenderDistance = config.getInt("BlockMarker_RenderDistance", Module.Blocks.getName(), Blocks_BlockMarker_RenderDistance, 0, Integer.MAX_VALUE, "How far away should the marker block render (Defualt = 256)");

		// Saving after the reads writes back any keys that were missing, together with their
		// defaults and comments.
		config.save();
	}

	public void load_Power() {
		Configuration config = Configs.moduleConfig.getConfig();

		config.save();
	}

	public boolean CoFH_integrateFriends = false;

	public void load_CoFHCore() {
		Configuration config = Configs.moduleConfig.getConfig();

		this.CoFH_integrateFriends = config
				.getBoolean("CoFH_integrateFriends", Module.CoFH.getName(), CoFH_integrateFriends,
						"Integrates CoFH friends list(Currently Unimplemented!)");

		config.save();
	}

	public void load_worldedit() {
		Configuration config = Configs.moduleConfig.getConfig();

		config.save();
	}

	public boolean ABpowderLights = false;

	public void load_AlternateBehaviour() {
		Configuration config = Configs.moduleConfig.getConfig();

		this.ABpowderLights = config.getBoolean("ABpowderLights", Module.ABConf.getName(), ABpowderLights, "Whether or not the PowderLight block is illuminated by default(false)");

		config.save();
	}
}
