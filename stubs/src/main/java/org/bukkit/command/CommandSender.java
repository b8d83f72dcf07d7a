// Stand-in for the Bukkit API's CommandSender.
package org.bukkit.command;

/**
 * Whoever sends a command: the console or a player.
 */
public interface CommandSender {
	
	/**
	 * Shows the sender one line of text.
	 */
	void sendMessage(String message);

}
