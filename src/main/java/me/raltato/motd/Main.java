/*
 * Plugin entry point that loads twenty MOTD lines and three display flags from the plugin config
 * into public static fields, which the ping listener reads on every server-list ping. On enable,
 * each key missing from the config takes a built-in default, then every value is written back and
 * saved, so a first run creates a full config file. The listener is registered only after that, so
 * it never sees the empty initial strings. A command handler answers the randommotd command with
 * an info block for players.
 */
package me.raltato.motd;

import me.raltato.listener.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Shared with the listener: showMOTD gates any change, show8TO10 wins over show4TO7, and both
	 * false means three pairs; these initial values hold only until onEnable overwrites them.
	 */
	public static boolean showMOTD = true;
	public static boolean show4TO7 = false;
	public static boolean show8TO10 = false;
	/**
	 * Fields without an underscore hold a pair's top line and those with one hold its bottom line;
	 * pair n is stored under the config keys MOTD.On and MOTD.Un.
	 */
	public static String MOTD1 = "";
	public static String MOTD_1 = "";
	public static String MOTD2 = "";
	public static String MOTD_2 = "";
	public static String MOTD3 = "";
	public static String MOTD_3 = "";
	public static String MOTD4 = "";
	public static String MOTD_4 = "";
	public static String MOTD5 = "";
	public static String MOTD_5 = "";
	public static String MOTD6 = "";
	public static String MOTD_6 = "";
	public static String MOTD7 = "";
	public static String MOTD_7 = "";
	public static String MOTD8 = "";
	public static String MOTD_8 = "";
	public static String MOTD9 = "";
	public static String MOTD_9 = "";
	public static String MOTD10 = "";
	public static String MOTD_10 = "";
	
	public void onEnable() {
		// get(...) != null tests whether the key exists at all; a present key is used as is, even
		// when empty, and only a missing one falls back to the default.
		MOTD1 = getConfig().get("MOTD.O1") != null ? getConfig().getString("MOTD.O1") : "&3Random MOTD";
		MOTD_1 = getConfig().get("MOTD.U1") != null ? getConfig().getString("MOTD.U1") : "&bRandom MOTD";
		MOTD2 = getConfig().get("MOTD.O2") != null ? getConfig().getString("MOTD.O2") : "&4Random MOTD";
		MOTD_2 = getConfig().get("MOTD.U2") != null ? getConfig().getString("MOTD.U2") : "&cRandom MOTD";
		MOTD3 = getConfig().get("MOTD.O3") != null ? getConfig().getString("MOTD.O3") : "&5Random MOTD";
		MOTD_3 = getConfig().get("MOTD.U3") != null ? getConfig().getString("MOTD.U3") : "&dRandom MOTD";
		MOTD4 = getConfig().get("MOTD.O4") != null ? getConfig().getString("MOTD.O4") : "&2Random MOTD";
		MOTD_4 = getConfig().get("MOTD.U4") != null ? getConfig().getString("MOTD.U4") : "&aRandom MOTD";
		MOTD5 = getConfig().get("MOTD.O5") != null ? getConfig().getString("MOTD.O5") : "&1Random MOTD";
		MOTD_5 = getConfig().get("MOTD.U5") != null ? getConfig().getString("MOTD.U5") : "&9Random MOTD";
		MOTD6 = getConfig().get("MOTD.O6") != null ? getConfig().getString("MOTD.O6") : "&6Random MOTD";
		MOTD_6 = getConfig().get("MOTD.U6") != null ? getConfig().getString("MOTD.U6") : "&eRandom MOTD";
		MOTD7 = getConfig().get("MOTD.O7") != null ? getConfig().getString("MOTD.O7") : "&7Random MOTD";
		MOTD_7 = getConfig().get("MOTD.U7") != null ? getConfig().getString("MOTD.U7") : "&8Random MOTD";
		MOTD8 = getConfig().get("MOTD.O8") != null ? getConfig().getString("MOTD.O8") : "&fRandom MOTD";
		MOTD_8 = getConfig().get("MOTD.U8") != null ? getConfig().getString("MOTD.U8") : "&fRandom MOTD";
		MOTD9 = getConfig().get("MOTD.O9") != null ? getConfig().getString("MOTD.O9") : "&0&nRandom MOTD";
		MOTD_9 = getConfig().get("MOTD.U9") != null ? getConfig().getString("MOTD.U9") : "&m&5Random MOTD";
		MOTD10 = getConfig().get("MOTD.O10") != null ? getConfig().getString("MOTD.O10") : "&L&3Random MOTD";
		MOTD_10 = getConfig().get("MOTD.U10") != null ? getConfig().getString("MOTD.U10") : "&d&oRandom MOTD";
		// A missing flag defaults to true here, unlike the field initializers, so a fresh config
		// turns on both show4TO7 and show8TO10 and the listener draws from all ten pairs.
		showMOTD = getConfig().get("MOTD.Show") != null ? getConfig().getBoolean("MOTD.Show") : true;
		show4TO7 = getConfig().get("MOTD.Show4TO7") != null ? getConfig().getBoolean("MOTD.Show4TO7") : true;
		show8TO10 = getConfig().get("MOTD.Show8TO10") != null ? getConfig().getBoolean("MOTD.Show8TO10") : true;
		// Writing every value back fills any missing keys with the defaults chosen above, while
		// existing keys are rewritten with their own values.
		getConfig().set("MOTD.O1",  MOTD1);
		getConfig().set("MOTD.U1",  MOTD_1);
		getConfig().set("MOTD.O2",  MOTD2);
		getConfig().set("MOTD.U2",  MOTD_2);
		getConfig().set("MOTD.O3",  MOTD3);
		getConfig().set("MOTD.U3",  MOTD_3);
		getConfig().set("MOTD.O4",  MOTD4);
		getConfig().set("MOTD.U4",  MOTD_4);
		getConfig().set("MOTD.O5",  MOTD5);
		getConfig().set("MOTD.U5",  MOTD_5);
		getConfig().set("MOTD.O6",  MOTD6);
		getConfig().set("MOTD.U6",  MOTD_6);
		getConfig().set("MOTD.O7",  MOTD7);
		getConfig().set("MOTD.U7",  MOTD_7);
		getConfig().set("MOTD.O8",  MOTD8);
		getConfig().set("MOTD.U8",  MOTD_8);
		getConfig().set("MOTD.O9",  MOTD9);
		getConfig().set("MOTD.U9",  MOTD_9);
		getConfig().set("MOTD.O10",  MOTD10);
		getConfig().set("MOTD.U10",  MOTD_10);
		getConfig().set("MOTD.Show", showMOTD);
		getConfig().set("MOTD.Show4TO7", show4TO7);
		getConfig().set("MOTD.Show8TO10", show8TO10);
		// Saving lets server owners edit the generated keys; edits take effect only when onEnable
		// runs again, since nothing else rereads the config.
		saveConfig();
		// Registration comes last, so the listener only ever sees fields already loaded from
		// config.
		Bukkit.getPluginManager().registerEvents(new Listeners(), this);
		// Startup banner sent to the console; the '§3' prefix colours each line.
		Bukkit.getConsoleSender().sendMessage("§3[RandomMOTD] =============================================");
		Bukkit.getConsoleSender().sendMessage("§3[RandomMOTD] enabled v1.2!");
		Bukkit.getConsoleSender().sendMessage("§3[RandomMOTD] Coded by Veldar!");
		Bukkit.getConsoleSender().sendMessage("§3[RandomMOTD] If you like this Plugin, please visit");
		Bukkit.getConsoleSender().sendMessage("§3[RandomMOTD] my YouTube-Channel: Veldar!");
		Bukkit.getConsoleSender().sendMessage("§3[RandomMOTD] Thanks for installing this!");
		Bukkit.getConsoleSender().sendMessage("§3[RandomMOTD] =============================================");
	}
	
	
	/**
	 * Only the randommotd command is handled; players get a five-line info block and any other
	 * sender gets a refusal.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("randommotd")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				p.sendMessage("§3[§b=== §3RandomMOTD §b===§3]");
				p.sendMessage("§3Developer: §bVeldar");
				p.sendMessage("§3YouTube: §bVeldar");
				p.sendMessage("§3Skype: §bsample.developer");
				p.sendMessage("§3[§b=== §3RandomMOTD §b===§3]");
			}else {
				sender.sendMessage("You must be a player!");
			}
		}
		// Returning true for every command, handled or not, keeps the server from printing the
		// command's usage message.
		return true;
	}

}
