// Stand-in for a Bukkit player: prints what it sees.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final List<String> nodes;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;

	public Player(String name, List<String> nodes) {
		this.name = name;
		this.nodes = nodes;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String node) {
		// Only listed nodes count; in Bukkit an op also has nodes that aren't set for it.
		return nodes.contains(node);
	}

	public boolean isOp() {
		return nodes.contains("op");
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
	}

	public void kickPlayer(String reason) {
		Bukkit.getServer().players.remove(this);
		sendMessage("Disconnected: " + reason);
	}

	public void setBanned(boolean banned) {
		Bukkit.getServer().banned.remove(name.toLowerCase());
		if (banned) {
			Bukkit.getServer().banned.add(name.toLowerCase());
		}
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void hidePlayer(Player player) {
		// Only prints; nothing is hidden.
		sendMessage(player.getName() + " disappears");
	}

	public void showPlayer(Player player) {
		sendMessage(player.getName() + " appears");
	}
}
