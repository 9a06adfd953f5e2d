/*
 * Relays the sender's arguments, joined by spaces and tagged with the sender's name, to each
 * online player with the staffchat node, the wildcard node or op. A sender without any of these
 * only gets an error.
 */
package admin.command.chat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/** Sends a message to the staff. */
public class StaffChat implements CommandExecutor, Listener {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("admc.staffchat") || sender.hasPermission("admc.*") || sender.isOp()) {
			for (Player all : Bukkit.getServer().getOnlinePlayers()) {
				if (all.hasPermission("admc.staffchat") || all.hasPermission("admc.*") || all.isOp()) {
					// No arguments give an empty message after the name.
					all.sendMessage(ChatColor.RED + "[Staff] " + ChatColor.GOLD + sender.getName() + ": " + ChatColor.AQUA + String.join(" ", args));
				}
			}
		} else {
			sender.sendMessage(ChatColor.RED + "No permissions!");
		}
		return true;
	}
}
