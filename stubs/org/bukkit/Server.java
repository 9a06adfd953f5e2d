// Stand-in for a Bukkit server: runs the plugin on console lines.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public final List<Player> players = new ArrayList<Player>();
	public final List<String> banned = new ArrayList<String>();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(String name) {
		// Only whole names match, ignoring case; Bukkit's getPlayer also takes a name prefix.
		return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public List<Player> getOnlinePlayers() {
		return new ArrayList<Player>(players);
	}

	/**
	 * Bukkit's Server has no main. This one enables the plugin named in plugin.yml and acts out
	 * each console line: join, command, move or chat.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		String main = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml")).getMain();
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.split(" ");
			Player player = server.getPlayer(words[0]);
			if (words[0].equals("join") && server.banned.contains(words[1].toLowerCase())) {
				System.out.println(words[1] + " is banned");
			} else if (words[0].equals("join")) {
				player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
				server.players.add(player);
				PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
				server.pluginManager.callEvent(event);
				for (Player all : server.players) {
					all.sendMessage(event.getJoinMessage());
				}
			} else if (player == null) {
				System.out.println(words[0] + " is not online");
			} else if (line.startsWith(words[0] + " /")) {
				Command command = plugin.getCommand(words[1].substring(1));
				if (command != null) {
					command.execute(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
				}
			} else if (line.equals(words[0] + " move")) {
				System.out.println(player.getName() + (server.pluginManager.callEvent(new PlayerMoveEvent(player)) ? " moved" : " can't move"));
			} else {
				String message = line.substring(words[0].length()).trim();
				if (server.pluginManager.callEvent(new AsyncPlayerChatEvent(player, message))) {
					for (Player all : server.players) {
						all.sendMessage("<" + player.getName() + "> " + message);
					}
				}
			}
		}
		plugin.onDisable();
	}
}
