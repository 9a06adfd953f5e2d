// Stand-in for Bukkit.
package org.bukkit.command;

public interface CommandSender {

	String getName();

	boolean hasPermission(String node);

	boolean isOp();

	void sendMessage(String message);
}
