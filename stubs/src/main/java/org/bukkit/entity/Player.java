// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * A player on the server.
 */
public interface Player extends CommandSender {
}
