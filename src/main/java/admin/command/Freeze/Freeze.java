/*
 * Freezes players by name: the commands edit a static set of names, and the move listener cancels
 * moves of anyone in that set. Both commands share this executor. The permission node comes from
 * the command name, and any command other than freeze unfreezes.
 */
package admin.command.Freeze;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/** Freezes and unfreezes a player. */
public class Freeze implements CommandExecutor, Listener {

	private static final Set<String> frozen = new HashSet<String>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String node = "admc." + cmd.getName().toLowerCase();
		if (!(sender.hasPermission(node) || sender.hasPermission("admc.*") || sender.isOp())) {
			sender.sendMessage(ChatColor.RED + "No permissions!");
		} else if (args.length == 0) {
			sender.sendMessage(ChatColor.DARK_RED + "please specify a player!");
		} else if (Bukkit.getServer().getPlayer(args[0]) == null) {
			sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.RED + " is not online!");
		} else if (node.equals("admc.freeze")) {
			// Adds the name the server reports, not the typed argument, so '/freeze ann' for
			// player Ann stores 'Ann', which is the key onMove checks.
			frozen.add(Bukkit.getServer().getPlayer(args[0]).getName());
		} else {
			frozen.remove(Bukkit.getServer().getPlayer(args[0]).getName());
		}
		return true;
	}

	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		if (frozen.contains(event.getPlayer().getName())) {
			event.setCancelled(true);
			event.getPlayer().sendMessage(ChatColor.RED + "You are frozen!");
		}
	}
}
