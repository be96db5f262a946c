// Stand-in for FML's EventBus: hands an event to the @SubscribeEvent methods whose parameter type takes it; an object registered twice gets it once.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
	private final Map<Object, List<Method>> listeners = new IdentityHashMap<Object, List<Method>>();
	private final List<Object> order = new ArrayList<Object>();

	public void register(Object target) {
		if (listeners.containsKey(target)) return;
		List<Method> methods = new ArrayList<Method>();
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) methods.add(method);
		}
		listeners.put(target, methods);
		order.add(target);
	}

	/** Returns whether a handler cancelled the event. */
	public boolean post(Event event) {
		for (Object target : new ArrayList<Object>(order)) {
			for (Method method : listeners.get(target)) {
				if (!method.getParameterTypes()[0].isInstance(event)) continue;
				try {
					method.invoke(target, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
