// Stand-in replacement for Hard_WireD_Lib's IConfigReloadable: a config that can read its files again.
package hard_wire.lib.configmod.interfaces;

public interface IConfigReloadable {
	void reload();
}
