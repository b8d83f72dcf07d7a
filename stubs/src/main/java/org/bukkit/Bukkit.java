// Stand-in for the Bukkit API's Bukkit class: the static door to the running server stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

/**
 * Gives plug-ins the plug-in manager and console of the server that was started last.
 */
public final class Bukkit {
	
	static PluginManager pluginManager;
	static CommandSender console;
	
	/**
	 * The manager that listeners are registered with.
	 */
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	
	/**
	 * The console, which prints what it is sent on the server's output.
	 */
	public static CommandSender getConsoleSender() {
		return console;
	}

}
