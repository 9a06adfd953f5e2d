// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {
	/**
	 * Bukkit's ChatColor has more constants.
	 */
	AQUA, BLUE, BOLD, DARK_AQUA, DARK_RED, GOLD, RED, WHITE, YELLOW;

	public String toString() {
		return "\u00a7" + "b9l346cfe".charAt(ordinal());
	}
}
