/*
 * Replaces the server-list MOTD on each ping with one pair of lines picked at random from the
 * static strings that Main loads. Three flags in Main are read on every ping and decide how many
 * pairs are in the draw: ten, seven or three. The chosen pair is colour-translated from '&' codes,
 * written back into Main's shared fields, and joined with a newline into a two-line MOTD. Nothing
 * here reads the config, so the fields hold empty strings until Main.onEnable fills them.
 */
package me.raltato.listener;

import java.util.Random;

import me.raltato.motd.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

/**
 * Holds no state of its own; Main registers one instance in onEnable, and every value used here
 * lives in Main's static fields.
 */
public class Listeners implements Listener {
	
	/**
	 * Runs for each server-list ping; when showMOTD is false the event is left untouched, so the
	 * server's own MOTD is shown.
	 */
	@EventHandler
	public void onPing(ServerListPingEvent e) {
		if(Main.showMOTD) {
			// show8TO10 is checked before show4TO7, so when it is true all ten pairs are in the
			// draw, whatever show4TO7 holds.
			if(Main.show8TO10) {
				Random r = new Random();
				// nextInt(10) returns 0 to 9, and case k picks pair k+1; for example, 9 selects
				// MOTD10 and MOTD_10.
				int randy = r.nextInt(10);
				switch(randy) {
					case 0: {
						// The translated text replaces the field itself, so later pings translate
						// text that already carries '§' codes; a '&' is only converted when a
						// valid colour or format character follows it.
						Main.MOTD1 = ChatColor.translateAlternateColorCodes('&', Main.MOTD1);
						Main.MOTD_1 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_1);
						// The newline splits the MOTD into two lines in the client's server list,
						// with the first field as the top line.
						e.setMotd(Main.MOTD1 + "\n" + Main.MOTD_1);
						break;
					}
					case 1: {
						Main.MOTD2 = ChatColor.translateAlternateColorCodes('&', Main.MOTD2);
						Main.MOTD_2 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_2);
						e.setMotd(Main.MOTD2 + "\n" + Main.MOTD_2);
						break;
					}
					case 2: {
						Main.MOTD3 = ChatColor.translateAlternateColorCodes('&', Main.MOTD3);
						Main.MOTD_3 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_3);
						e.setMotd(Main.MOTD3 + "\n" + Main.MOTD_3);
						break;
					}
					case 3: {
						Main.MOTD4 = ChatColor.translateAlternateColorCodes('&', Main.MOTD4);
						Main.MOTD_4 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_4);
						e.setMotd(Main.MOTD4 + "\n" + Main.MOTD_4);
						break;
					}
					case 4: {
						Main.MOTD5 = ChatColor.translateAlternateColorCodes('&', Main.MOTD5);
						Main.MOTD_5 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_5);
						e.setMotd(Main.MOTD5 + "\n" + Main.MOTD_5);
						break;
					}
					case 5: {
						Main.MOTD6 = ChatColor.translateAlternateColorCodes('&', Main.MOTD6);
						Main.MOTD_6 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_6);
						e.setMotd(Main.MOTD6 + "\n" + Main.MOTD_6);
						break;
					}
					case 6: {
						Main.MOTD7 = ChatColor.translateAlternateColorCodes('&', Main.MOTD7);
						Main.MOTD_7 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_7);
						e.setMotd(Main.MOTD7 + "\n" + Main.MOTD_7);
						break;
					}
					case 7: {
						Main.MOTD8 = ChatColor.translateAlternateColorCodes('&', Main.MOTD8);
						Main.MOTD_8 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_8);
						e.setMotd(Main.MOTD8 + "\n" + Main.MOTD_8);
						break;
					}
					case 8: {
						Main.MOTD9 = ChatColor.translateAlternateColorCodes('&', Main.MOTD9);
						Main.MOTD_9 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_9);
						e.setMotd(Main.MOTD9 + "\n" + Main.MOTD_9);
						break;
					}
					case 9: {
						Main.MOTD10 = ChatColor.translateAlternateColorCodes('&', Main.MOTD10);
						Main.MOTD_10 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_10);
						e.setMotd(Main.MOTD10 + "\n" + Main.MOTD_10);
						break;
					}
				}
			}else {
				// Reached only when show8TO10 is false; nextInt(7) limits the draw to pairs 1
				// through 7, so pairs 8 to 10 never appear.
				if(Main.show4TO7) {
					Random r = new Random();
					int randy = r.nextInt(7);
					switch(randy) {
						case 0: {
							Main.MOTD1 = ChatColor.translateAlternateColorCodes('&', Main.MOTD1);
							Main.MOTD_1 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_1);
							e.setMotd(Main.MOTD1 + "\n" + Main.MOTD_1);
							break;
						}
						case 1: {
							Main.MOTD2 = ChatColor.translateAlternateColorCodes('&', Main.MOTD2);
							Main.MOTD_2 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_2);
							e.setMotd(Main.MOTD2 + "\n" + Main.MOTD_2);
							break;
						}
						case 2: {
							Main.MOTD3 = ChatColor.translateAlternateColorCodes('&', Main.MOTD3);
							Main.MOTD_3 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_3);
							e.setMotd(Main.MOTD3 + "\n" + Main.MOTD_3);
							break;
						}
						case 3: {
							Main.MOTD4 = ChatColor.translateAlternateColorCodes('&', Main.MOTD4);
							Main.MOTD_4 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_4);
							e.setMotd(Main.MOTD4 + "\n" + Main.MOTD_4);
							break;
						}
						case 4: {
							Main.MOTD5 = ChatColor.translateAlternateColorCodes('&', Main.MOTD5);
							Main.MOTD_5 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_5);
							e.setMotd(Main.MOTD5 + "\n" + Main.MOTD_5);
							break;
						}
						case 5: {
							Main.MOTD6 = ChatColor.translateAlternateColorCodes('&', Main.MOTD6);
							Main.MOTD_6 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_6);
							e.setMotd(Main.MOTD6 + "\n" + Main.MOTD_6);
							break;
						}
						case 6: {
							Main.MOTD7 = ChatColor.translateAlternateColorCodes('&', Main.MOTD7);
							Main.MOTD_7 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_7);
							e.setMotd(Main.MOTD7 + "\n" + Main.MOTD_7);
							break;
						}
					}
				}else {
					Random r = new Random();
					// With both flags false, nextInt(3) yields 0, 1 or 2, so only pairs 1 to 3 can
					// appear.
					int randy = r.nextInt(3);
					switch(randy) {
						case 0: {
							Main.MOTD1 = ChatColor.translateAlternateColorCodes('&', Main.MOTD1);
							Main.MOTD_1 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_1);
							e.setMotd(Main.MOTD1 + "\n" + Main.MOTD_1);
							break;
						}
						case 1: {
							Main.MOTD2 = ChatColor.translateAlternateColorCodes('&', Main.MOTD2);
							Main.MOTD_2 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_2);
							e.setMotd(Main.MOTD2 + "\n" + Main.MOTD_2);
							break;
						}
						case 2: {
							Main.MOTD3 = ChatColor.translateAlternateColorCodes('&', Main.MOTD3);
							Main.MOTD_3 = ChatColor.translateAlternateColorCodes('&', Main.MOTD_3);
							e.setMotd(Main.MOTD3 + "\n" + Main.MOTD_3);
							break;
						}
					}
				}
			}
		}
	}

}
