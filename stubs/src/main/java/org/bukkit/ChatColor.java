// Stand-in for the Bukkit API's ChatColor: only the code translation that plug-ins call.
package org.bukkit;

/**
 * Minecraft's colour and format codes, written after the section sign.
 */
public final class ChatColor {
	
	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
	
	/**
	 * Turns each altChar that is directly followed by a colour or format code into the section
	 * sign; any other altChar stays as it is.
	 */
	public static String translateAlternateColorCodes(char altChar, String text) {
		char[] chars = text.toCharArray();
		for(int i = 0; i < chars.length - 1; i++) {
			if(chars[i] == altChar && CODES.indexOf(chars[i + 1]) >= 0) {
				chars[i] = '§';
			}
		}
		return new String(chars);
	}

}
