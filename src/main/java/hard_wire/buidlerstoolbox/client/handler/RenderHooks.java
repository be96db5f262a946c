/*
 * Turns a direct call into a RenderWorldFirstEvent posted on the Forge event bus, passing the
 * world renderer and partial tick through unchanged.
 */
package hard_wire.buidlerstoolbox.client.handler;

import hard_wire.buidlerstoolbox.client.event.RenderWorldFirstEvent;

import net.minecraft.client.renderer.RenderGlobal;
import net.minecraftforge.common.MinecraftForge;

public class RenderHooks{

	public static void dispactRenderFirst(RenderGlobal context, float partialTicks){
		MinecraftForge.EVENT_BUS.post(new RenderWorldFirstEvent(context, partialTicks));
	}
}
