/*
 * Replaces the server's join message with the joining player's name and a fixed greeting, so every
 * join is announced the same way.
 */
package admin.command.messages;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/** Sets the join message. */
public class Messages implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		event.setJoinMessage(ChatColor.GOLD + event.getPlayer().getName() + ChatColor.AQUA + " has joined the server!");
	}
}
