// Stand-in for the Bukkit API's PluginManager: it keeps the listeners that plug-ins register.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds the registered listeners of one server.
 */
public class PluginManager {
	
	private final List<Listener> listeners = new ArrayList<>();
	
	/**
	 * Registers the listener's event handlers for the plug-in.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	
	/**
	 * Hands the event to every @EventHandler method of the registered listeners that takes it.
	 */
	public void callEvent(Object event) throws ReflectiveOperationException {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

}
