// Stand-in replacement for Hard_WireD_Lib's TickHandler: runs each player's queued operations, one step a server tick.
package hard_wire.lib.tick.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class TickHandler {
	/** A job spread over ticks. */
	public interface PlayerOperation {
		/** Does one tick's work; true when the operation is finished. */
		boolean runTick();
	}

	private static final Map<EntityPlayerMP, ArrayDeque<PlayerOperation>> queues = new HashMap<>();

	public static void addPlayerOperation(PlayerOperation operation, EntityPlayerMP player) {
		queues.computeIfAbsent(player, p -> new ArrayDeque<>()).add(operation);
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		for (ArrayDeque<PlayerOperation> queue : new ArrayList<>(queues.values()))
			if (queue.peek().runTick()) queue.poll();
		queues.values().removeIf(ArrayDeque::isEmpty);
	}
}
