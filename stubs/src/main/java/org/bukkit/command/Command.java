// Stand-in for the Bukkit API's Command.
package org.bukkit.command;

/**
 * A command that a plug-in declares in its plugin.yml.
 */
public class Command {
	
	private final String name;
	
	/**
	 * A command by its declared name.
	 */
	public Command(String name) {
		this.name = name;
	}
	
	/**
	 * The name as plugin.yml declares it.
	 */
	public String getName() {
		return name;
	}

}
