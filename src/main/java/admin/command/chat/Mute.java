/*
 * Mutes players by name: the commands edit a static set, and the chat listener cancels messages
 * from anyone in it. Both commands share this executor. The permission node comes from the command
 * name, and any command other than mute unmutes.
 */
package admin.command.chat;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/** Mutes and unmutes a player. */
public class Mute implements CommandExecutor, Listener {

	private static final Set<String> muted = new HashSet<String>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String node = "admc." + cmd.getName().toLowerCase();
		if (!(sender.hasPermission(node) || sender.hasPermission("admc.*") || sender.isOp())) {
			sender.sendMessage(ChatColor.RED + "No permissions!");
		} else if (args.length == 0) {
			sender.sendMessage(ChatColor.DARK_RED + "please specify a player!");
		} else if (Bukkit.getServer().getPlayer(args[0]) == null) {
			sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.RED + " is not online!");
		} else if (node.equals("admc.mute")) {
			// Stores the name the server reports, so '/mute ann' for player Ann adds 'Ann', which
			// is the key onChat checks. The command sends no confirmation.
			muted.add(Bukkit.getServer().getPlayer(args[0]).getName());
		} else {
			muted.remove(Bukkit.getServer().getPlayer(args[0]).getName());
		}
		return true;
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		if (muted.contains(event.getPlayer().getName())) {
			event.setCancelled(true);
			event.getPlayer().sendMessage(ChatColor.RED + "You are muted!");
		}
	}
}
