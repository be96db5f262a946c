// Stand-in replacement for Hard_WireD_Lib's Module: a switchable part of a mod, with its loader method's name.
package hard_wire.lib.configmod.interfaces;

public interface Module {
	boolean get();

	void set(boolean enabled);

	String getName();

	String getCategory();

	String getComment();

	String getMethod();

	boolean hasMethod();

	boolean hasAssociatedMethod();
}
