// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {

	private final PluginDescriptionFile description = new PluginDescriptionFile(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<String, Command>();

	public JavaPlugin() {
		for (String name : description.getCommands().keySet()) {
			commands.put(name, new Command(name, this));
		}
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/**
	 * Bukkit's plugin logger prefixes messages with the plugin name; this plain logger doesn't.
	 */
	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
