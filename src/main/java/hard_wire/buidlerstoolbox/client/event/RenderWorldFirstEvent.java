/*
 * Event that carries a RenderGlobal and a partial tick value; the constructor sets both final
 * fields once.
 */
package hard_wire.buidlerstoolbox.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.renderer.RenderGlobal;

public class RenderWorldFirstEvent extends Event
{   
	public final RenderGlobal context;
    public final float partialTicks;
    public RenderWorldFirstEvent(RenderGlobal context, float partialTicks)
    {
        this.context = context;
        this.partialTicks = partialTicks;
    }
}
