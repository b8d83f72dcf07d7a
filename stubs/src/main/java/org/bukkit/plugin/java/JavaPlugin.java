// Stand-in for the Bukkit API's JavaPlugin: a plug-in's config.yml and the calls the server makes.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * The base class of a plug-in's main class.
 */
public class JavaPlugin {
	
	private File configFile;
	private FileConfiguration config;
	
	/**
	 * Called by the server before onEnable: the plug-in keeps its config.yml in this folder.
	 */
	public final void init(File dataFolder) throws IOException {
		configFile = new File(dataFolder, "config.yml");
		config = new FileConfiguration(configFile);
	}
	
	/**
	 * The config as read from config.yml, with the changes made since.
	 */
	public FileConfiguration getConfig() {
		return config;
	}
	
	/**
	 * Writes the config to config.yml.
	 */
	public void saveConfig() {
		try {
			config.save(configFile);
		}catch(IOException e) {
			throw new IllegalStateException("Could not save " + configFile, e);
		}
	}
	
	/**
	 * Called when the server enables the plug-in.
	 */
	public void onEnable() {
	}
	
	/**
	 * Called for a command that the plug-in declares; true when it was handled.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

}
