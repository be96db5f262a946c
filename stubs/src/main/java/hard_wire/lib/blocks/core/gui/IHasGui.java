// Stand-in replacement for Hard_WireD_Lib's IHasGui: something that opens a GUI, giving its container and its screen.
package hard_wire.lib.blocks.core.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public interface IHasGui {
	Container getContainer(EntityPlayer player);

	Object getGuiContainer(EntityPlayer player);
}
