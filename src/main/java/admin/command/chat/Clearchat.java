/*
 * One executor serves clearchat, disablechat and enablechat, each guarded by the node built from
 * its name. Disable and enable set a static flag, and the chat listener reads it to cancel
 * messages from players without the bypass node, wildcard or op.
 */
package admin.command.chat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/** Clears, disables and enables the chat. */
public class Clearchat implements CommandExecutor, Listener {

	private static boolean disabled;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String node = "admc." + cmd.getName().toLowerCase();
		if (sender.hasPermission(node) || sender.hasPermission("admc.*") || sender.isOp()) {
			// Any command name other than clearchat or disablechat counts as enabling.
			String done = node.equals("admc.clearchat") ? "cleared" : node.equals("admc.disablechat") ? "disabled" : "enabled";
			if (!done.equals("cleared")) {
				disabled = done.equals("disabled");
			}
			for (Player all : Bukkit.getServer().getOnlinePlayers()) {
				// The loop runs only when clearing, sending 100 empty lines before the notice;
				// other actions send only the notice.
				for (int i = 0; i < 100 && done.equals("cleared"); i++) {
					all.sendMessage("");
				}
				all.sendMessage(ChatColor.AQUA + "The chat has been " + done + " by: " + ChatColor.GOLD + sender.getName());
			}
		} else {
			sender.sendMessage(ChatColor.RED + "No permissions!");
		}
		return true;
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		if (disabled && !(player.hasPermission("admc.bypasschat") || player.hasPermission("admc.*") || player.isOp())) {
			event.setCancelled(true);
			player.sendMessage(ChatColor.RED + "The chat is disabled!");
		}
	}
}
