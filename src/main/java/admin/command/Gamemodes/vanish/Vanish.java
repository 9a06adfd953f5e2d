/*
 * Keeps a static set of vanished names. The command toggles the sender in that set and hides or
 * shows the sender to everyone online. The join listener hides each vanished online player from
 * the newcomer, so players who join later don't see them either.
 */
package admin.command.Gamemodes.vanish;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/** Hides the sender from all players, also later ones, or shows it (/vanish). */
public class Vanish implements CommandExecutor, Listener {

	private static final Set<String> vanished = new HashSet<String>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			if (sender.hasPermission("admc.vanish") || sender.hasPermission("admc.*") || sender.isOp()) {
				Player player = (Player) sender;
				// add is true only for a new name, which means hide. Otherwise the name was
				// present, remove returns true and hide becomes false, so a second /vanish shows
				// the player again.
				boolean hide = vanished.add(player.getName()) || !vanished.remove(player.getName());
				for (Player all : Bukkit.getServer().getOnlinePlayers()) {
					if (hide) {
						all.hidePlayer(player);
					} else {
						all.showPlayer(player);
					}
				}
				sender.sendMessage(ChatColor.AQUA + (hide ? "You are now invisible!" : "You are visible again!"));
			} else {
				sender.sendMessage(ChatColor.RED + "No permissions!");
			}
		}
		return true;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		for (Player all : Bukkit.getServer().getOnlinePlayers()) {
			if (vanished.contains(all.getName())) {
				event.getPlayer().hidePlayer(all);
			}
		}
	}
}
