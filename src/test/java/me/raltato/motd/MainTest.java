/*
 * Tests the plug-in that the test class loader's plugin.yml names by running it on the stub
 * Server. start writes an optional config.yml, builds a Server that prints into the shared out
 * buffer and loads the plug-in. saved re-reads config.yml from disk, and each test checks the
 * file, the ping MOTDs or the command output. A new Server replaces Bukkit's static manager and
 * console, so only the latest start gets pings.
 */
package me.raltato.motd;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in the way the server does: loaded from its plugin.yml and enabled.
 */
class MainTest {
	
	@TempDir
	File plugins;
	/**
	 * Collects all output across starts within one test, so readers reset it first.
	 */
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	
	/**
	 * Starts a fresh server with the plug-in enabled, after writing config.yml unless config is null.
	 */
	Server start(String config) throws Exception {
		File file = new File(plugins, "RandomMOTD/config.yml");
		if(config != null) {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), config);
		}
		Server server = new Server(new PrintStream(out, true, UTF_8));
		server.load(Main.class.getClassLoader(), plugins);
		return server;
	}
	
	FileConfiguration saved() throws Exception {
		return new FileConfiguration(new File(plugins, "RandomMOTD/config.yml"));
	}
	
	@Test
	void enableWritesAllDefaultsAndKeepsEditedKeys() throws Exception {
		start(null);
		// Index 2n-2 is O n's code and 2n-1 is U n's: for n=1, O1 is "&3" and U1 is "&b"; for
		// n=10, O10 is "&L&3" and U10 is "&d&o".
		String[] codes = {"&3", "&b", "&4", "&c", "&5", "&d", "&2", "&a", "&1", "&9", "&6", "&e", "&7", "&8", "&f", "&f", "&0&n", "&m&5", "&L&3", "&d&o"};
		FileConfiguration config = saved();
		for(int n = 1; n <= 10; n++) {
			assertEquals(codes[2 * n - 2] + "Random MOTD", config.get("MOTD.O" + n));
			assertEquals(codes[2 * n - 1] + "Random MOTD", config.get("MOTD.U" + n));
		}
		for(String flag : new String[] {"Show", "Show4TO7", "Show8TO10"}) {
			assertEquals(true, config.get("MOTD." + flag));
		}
		// 20 texts plus 3 flags make 23, so no extra keys were written.
		assertEquals(23, ((Map<?, ?>) config.get("MOTD")).size());
		// Holds everything printed since the first start, and split drops the trailing empty
		// piece.
		String[] banner = out.toString(UTF_8).split("\n");
		assertEquals(7, banner.length);
		assertEquals("§3[RandomMOTD] enabled v1.2!", banner[1]);
		
		// Same temp folder, so the plug-in reads the edited file and must fill only the missing
		// keys.
		start("MOTD:\n  O1: '&aEdited'\n  Show4TO7: false\n");
		config = saved();
		assertEquals("&aEdited", config.get("MOTD.O1"));
		assertFalse(config.getBoolean("MOTD.Show4TO7"));
		assertEquals("&bRandom MOTD", config.get("MOTD.U1"));
		assertEquals(true, config.get("MOTD.Show8TO10"));
		assertEquals(23, ((Map<?, ?>) config.get("MOTD")).size());
	}
	
	/**
	 * The MOTDs that 300 pings show, with each pair's texts distinct and the flags given.
	 */
	Set<String> pings(String flags) throws Exception {
		// The flag lines sit under MOTD before the pair texts.
		StringBuilder config = new StringBuilder("MOTD:\n" + flags);
		for(int n = 1; n <= 10; n++) {
			config.append("  O" + n + ": '&aO" + n + "'\n  U" + n + ": '&LU" + n + "'\n");
		}
		Server server = start(config.toString());
		Set<String> seen = new HashSet<>();
		for(int i = 0; i < 300; i++) {
			// Reset so each set entry is exactly one ping's print.
			out.reset();
			server.line("ping");
			seen.add(out.toString(UTF_8));
		}
		return seen;
	}
	
	/**
	 * The first count pairs as a ping prints them, codes translated.
	 */
	Set<String> pairs(int count) {
		Set<String> pairs = new HashSet<>();
		for(int n = 1; n <= count; n++) {
			// ChatColor turns "&a" and "&L" into "§a" and "§L", and println adds the final
			// newline.
			pairs.add("§aO" + n + "\n§LU" + n + "\n");
		}
		return pairs;
	}
	
	@Test
	void pingShowsOnlyThePairsTheFlagsAllow() throws Exception {
		assertEquals(pairs(10), pings(""));
		assertEquals(pairs(7), pings("  Show8TO10: false\n"));
		assertEquals(pairs(3), pings("  Show4TO7: false\n  Show8TO10: false\n"));
		// With Show false, the event keeps its starting MOTD.
		assertEquals(Set.of("A Minecraft Server\n"), pings("  Show: false\n"));
	}
	
	@Test
	void commandShowsAPlayerTheInfoAndRefusesTheConsole() throws Exception {
		Server server = start(null);
		out.reset();
		// The leading slash makes Steve the sender, so every line gets the "[Steve] " prefix.
		server.line("/randommotd");
		assertEquals("[Steve] §3[§b=== §3RandomMOTD §b===§3]\n[Steve] §3Developer: §bVeldar\n[Steve] §3YouTube: §bVeldar\n"
				+ "[Steve] §3Skype: §bsample.developer\n[Steve] §3[§b=== §3RandomMOTD §b===§3]\n", out.toString(UTF_8));
		out.reset();
		server.line("randommotd");
		assertEquals("You must be a player!\n", out.toString(UTF_8));
	}

}
