/*
 * Runs the kick and ban commands, either for one named online player or, with the single argument
 * all, for every online player. One executor serves both command names by testing the name in four
 * blocks in turn. A call that does not return inside a block falls through to the next block with
 * the same name. Access needs the command's own permission, admc.*, or operator status.
 */
package admin.command.Ban;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Ban implements CommandExecutor, Listener {

	/**
	 * Returning false makes Bukkit print the command's usage text. That happens only for a name
	 * other than kick or ban, or when kick or ban gets two or more arguments.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("kick")) {
			if (sender.hasPermission("admc.kick") || sender.hasPermission("admc.*") || sender.isOp()) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.DARK_RED + "please specify a player!");
					return true;
				} else {
					// Only a single argument other than "all" reaches the single-target path.
					if (args.length == 1 && !args[0].equalsIgnoreCase("all")) {
						Player target = Bukkit.getServer().getPlayer(args[0]);
						// getPlayer searches only online players, so an offline or unknown name
						// ends here with a message.
						if (target == null) {
							sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.RED + " is not online!");
							return true;
						}
						// Unlike ban, no confirmation is sent back to the sender after a single
						// kick.
						target.kickPlayer(ChatColor.RED + "You have been kicken by:" + ChatColor.GOLD + sender.getName());
						return true;
					}
				}
			} else {
				sender.sendMessage(ChatColor.RED + "No permissions!");
				return true;
			}
		}
		if (cmd.getName().equalsIgnoreCase("ban")) {
			if (sender.hasPermission("admc.ban") || sender.hasPermission("admc.*") || sender.isOp()) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.DARK_RED + "please specify a player!");
					return true;
				} else {
					if (args.length == 1 && !args[0].equalsIgnoreCase("all")) {
						Player target = Bukkit.getServer().getPlayer(args[0]);
						if (target == null) {
							sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.RED + " is not online!");
							return true;
						}
						// The ban is set before the kick, so the target is already banned at the
						// moment of disconnection.
						target.setBanned(true);
						sender.sendMessage(ChatColor.RED + "You have banned: " + ChatColor.GOLD + target.getName());
						target.kickPlayer(ChatColor.RED + "You have been Banned by:" + ChatColor.GOLD + sender.getName());
						return true;
					}
				}
			} else {
				sender.sendMessage(ChatColor.RED + "No permissions!");
				return true;
			}
		}
		// Reached with permission already granted, because the block above returns on refusal.
		// Here args[0] is all, ignoring case, or there are two or more arguments, which skip the
		// loop and end in return false.
		if (cmd.getName().equalsIgnoreCase("ban")) {
			if (sender.hasPermission("admc.ban") || sender.hasPermission("admc.*") || sender.isOp()) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.DARK_RED + "try /ban all");
					return true;
				} else {
					if (args.length == 1) {
						// Every online player is banned and kicked, including the sender when the
						// sender is a player.
						for (Player all : Bukkit.getServer().getOnlinePlayers()) {
							all.setBanned(true);
							all.kickPlayer(ChatColor.WHITE + "["+ ChatColor.RED +"Admin-Command" + ChatColor.WHITE + "] " + ChatColor.DARK_RED + "All players have been banned!");
						}
						return true;
					}
				}
			} else {
				sender.sendMessage(ChatColor.RED + "No permissions!");
			}
		}
		// Reached by /kick all after the first kick block falls through. As with ban, the loop
		// also kicks a player who runs the command.
		if (cmd.getName().equalsIgnoreCase("kick")) {
			if (sender.hasPermission("admc.kick") || sender.hasPermission("admc.*") || sender.isOp()) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.DARK_RED + "try /kick all");
					return true;
				} else {
					if (args.length == 1) {
						for (Player all : Bukkit.getServer().getOnlinePlayers()) {
							all.kickPlayer(ChatColor.WHITE + "["+ ChatColor.RED +"Admin-Command" + ChatColor.WHITE + "] " + ChatColor.DARK_RED + "All players have been kicked!");
						}
						return true;
					}
				}
			} else {
				sender.sendMessage(ChatColor.RED + "No permissions!");
			}
		}
		return false;
	}
}
