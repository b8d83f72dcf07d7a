// Stand-in for a Minecraft server: it loads plug-in jars, enables them and takes console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A server with no world and no network: what a plug-in sees of its host, run from a console.
 */
public class Server {
	
	private final PrintStream out;
	private final Map<JavaPlugin, Set<String>> commands = new LinkedHashMap<>();
	
	/**
	 * A fresh server, with no listeners, that prints on out; Bukkit now answers for it.
	 */
	public Server(PrintStream out) {
		this.out = out;
		Bukkit.pluginManager = new PluginManager();
		Bukkit.console = out::println;
	}
	
	/**
	 * Enables the plug-in whose plugin.yml and classes the loader holds, with its data folder
	 * named after it in pluginsFolder.
	 */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> description;
		try(InputStream in = loader.getResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")));
		commands.put(plugin, ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet());
		plugin.onEnable();
	}
	
	/**
	 * Runs one console line: "ping" is a client's server-list ping, and prints the MOTD it gets;
	 * "name args" is a command sent by the console, "/name args" one sent by the player Steve.
	 */
	public void line(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		if(words[0].equals("ping")) {
			ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server");
			Bukkit.pluginManager.callEvent(ping);
			out.println(ping.getMotd());
			return;
		}
		boolean player = words[0].startsWith("/");
		String label = player ? words[0].substring(1) : words[0];
		CommandSender sender = player ? (Player) message -> out.println("[Steve] " + message) : Bukkit.console;
		for(Map.Entry<JavaPlugin, Set<String>> plugin : commands.entrySet()) {
			for(String name : plugin.getValue()) {
				if(name.equalsIgnoreCase(label)) {
					plugin.getKey().onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length));
					return;
				}
			}
		}
		out.println("Unknown command. Type \"/help\" for help.");
	}
	
	/**
	 * Started in a server folder: enables every jar in plugins/, then runs console lines from
	 * standard input until "stop" or the end of input.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		File plugins = new File("plugins");
		File[] jars = plugins.listFiles((folder, name) -> name.endsWith(".jar"));
		for(File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()), plugins);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.line(line);
		}
	}

}
