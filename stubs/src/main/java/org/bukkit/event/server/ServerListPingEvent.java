// Stand-in for the Bukkit API's ServerListPingEvent.
package org.bukkit.event.server;

/**
 * A client's server-list ping; the MOTD it carries is what the client shows.
 */
public class ServerListPingEvent {
	
	private String motd;
	
	/**
	 * A ping that starts with the server's own MOTD.
	 */
	public ServerListPingEvent(String motd) {
		this.motd = motd;
	}
	
	/**
	 * The MOTD the client will show.
	 */
	public String getMotd() {
		return motd;
	}
	
	/**
	 * Replaces the MOTD the client will show.
	 */
	public void setMotd(String motd) {
		this.motd = motd;
	}

}
