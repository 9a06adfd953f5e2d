/*
 * Remembers each player's last message by name so that repeats can be blocked.
 */
package admin.command.chat;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/** Blocks a chat message that repeats the player's previous one. */
public class AntiSpam implements Listener {

	private final Map<String, String> lastMessages = new HashMap<String, String>();

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		// put saves the new message and returns the old one, which is null at first and never
		// matches; 'hi' then 'HI' is blocked. Messages that are already cancelled aren't recorded.
		if (!event.isCancelled() && event.getMessage().equalsIgnoreCase(lastMessages.put(event.getPlayer().getName(), event.getMessage()))) {
			event.setCancelled(true);
			event.getPlayer().sendMessage(ChatColor.RED + "Please don't spam!");
		}
	}
}
