/*
 * Handles two commands for a player sender, each behind its own node, the wildcard node or op:
 * gamemode sets the mode from one digit, and fly toggles flight. A sender that isn't a player gets
 * no reply.
 */
package admin.command.Gamemodes;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/** Changes the sender's game mode (/gamemode) and flying (/fly). */
public class Mode implements CommandExecutor, Listener {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("gamemode")) {
				if (sender.hasPermission("admc.gm") || sender.hasPermission("admc.*") || sender.isOp()) {
					GameMode[] modes = { GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE };
					// The regex must match the whole argument, so only '0', '1' or '2' pass, and
					// neither parseInt nor the array index can fail. '1' picks CREATIVE, while '3'
					// or '01' get the hint.
					if (args.length == 1 && args[0].matches("[012]")) {
						player.setGameMode(modes[Integer.parseInt(args[0])]);
						sender.sendMessage(ChatColor.AQUA + "Your gamemode is now: " + ChatColor.GOLD + player.getGameMode());
					} else {
						sender.sendMessage(ChatColor.DARK_RED + "try /gamemode 0, 1 or 2");
					}
				} else {
					sender.sendMessage(ChatColor.RED + "No permissions!");
				}
			}
			if (cmd.getName().equalsIgnoreCase("fly")) {
				if (sender.hasPermission("admc.fly") || sender.hasPermission("admc.*") || sender.isOp()) {
					player.setAllowFlight(!player.getAllowFlight());
					sender.sendMessage(ChatColor.AQUA + "Flying " + (player.getAllowFlight() ? "enabled!" : "disabled!"));
				} else {
					sender.sendMessage(ChatColor.RED + "No permissions!");
				}
			}
		}
		return true;
	}
}
