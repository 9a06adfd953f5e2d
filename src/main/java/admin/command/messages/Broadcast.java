/*
 * Sends the arguments, joined by spaces, to every online player when the sender has the broadcast
 * node, the wildcard node or op.
 */
package admin.command.messages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/** Sends a message to everyone. */
public class Broadcast implements CommandExecutor, Listener {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("admc.broadcast") || sender.hasPermission("admc.*") || sender.isOp()) {
			for (Player all : Bukkit.getServer().getOnlinePlayers()) {
				// The sender's name isn't shown, and no arguments send just the prefix.
				all.sendMessage(ChatColor.RED + "[Broadcast] " + ChatColor.AQUA + String.join(" ", args));
			}
		} else {
			sender.sendMessage(ChatColor.RED + "No permissions!");
		}
		return true;
	}
}
