// Stand-in for FML's Loader: loads mods by their @Mod class (instance, sided proxy, pre-init, init, post-init).
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class Loader {
	public static final Map<String, Object> mods = new LinkedHashMap<String, Object>();
	public static String activeModId = "minecraft";

	public static boolean isModLoaded(String modId) {
		return mods.containsKey(modId);
	}

	/** Makes each mod and its proxies, then runs pre-init, init and post-init on all of them in order. */
	public static void loadMods(File configDirectory, Class<?>... modClasses) throws Exception {
		for (Class<?> type : modClasses) {
			Object mod = type.newInstance();
			mods.put(type.getAnnotation(Mod.class).modid(), mod);
			for (Field field : type.getDeclaredFields()) {
				field.setAccessible(true);
				if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null) field.set(null, Class.forName(FMLCommonHandler.instance().getSide() == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		// Mods get each event in the order their classes are passed; the dependencies in @Mod are
		// never read, unlike FML, which sorts mods by them.
		for (Object event : new Object[] {new FMLPreInitializationEvent(configDirectory), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
			for (Map.Entry<String, Object> mod : mods.entrySet()) {
				activeModId = mod.getKey();
				for (Method method : mod.getValue().getClass().getDeclaredMethods()) {
					if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod.getValue(), event);
				}
			}
		}
		activeModId = "minecraft";
	}
}
