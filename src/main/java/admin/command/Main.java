/*
 * Starts and stops the Admin-Command plugin and prints its help, permission and info screens. On
 * enable it logs the version, registers listener objects for nine feature classes and binds
 * fourteen command names to executors from those classes. Each registration builds its own new
 * object. Command names given no executor fall back to this plugin's own onCommand, which answers
 * three info commands for player senders only.
 */
package admin.command;

import admin.command.Ban.Ban;
import admin.command.Freeze.Freeze;
import admin.command.Gamemodes.Mode;
import admin.command.Gamemodes.vanish.Vanish;
import admin.command.chat.AntiSpam;
import admin.command.chat.Clearchat;
import admin.command.chat.Mute;
import admin.command.chat.StaffChat;
import admin.command.messages.Broadcast;
import admin.command.messages.Messages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates one instance of the main class named in the plugin description and calls onEnable
 * and onDisable on it.
 */
public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {

		// getDescription reads the version from the plugin description file, so the logged version
		// follows whatever is packaged with the jar.
		this.getLogger().info("Admin-Command version: " + this.getDescription().getVersion() + " has been enabled succesfully!");
		// The listener objects registered here are separate from the executor objects created
		// below. Fields of one are therefore not seen by the other unless the class shares them,
		// for example through static fields.
		Bukkit.getServer().getPluginManager().registerEvents(new Mode(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Vanish(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new StaffChat(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Clearchat(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Broadcast(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Messages(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Freeze(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Mute(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new AntiSpam(), this);

		// getCommand returns null for a name not declared in the plugin description. setExecutor
		// would then throw, abort the rest of onEnable, and leave later commands unbound. Each
		// declared command in this list needs a matching entry there.
		this.getCommand("gamemode").setExecutor(new Mode());
		this.getCommand("fly").setExecutor(new Mode());
		this.getCommand("vanish").setExecutor(new Vanish());
		this.getCommand("staff").setExecutor(new StaffChat());
		// Three command names point at Clearchat, and Mode above serves two names. Each name still
		// gets a distinct object.
		this.getCommand("clearchat").setExecutor(new Clearchat());
		this.getCommand("enablechat").setExecutor(new Clearchat());
		this.getCommand("disablechat").setExecutor(new Clearchat());
		this.getCommand("broadcast").setExecutor(new Broadcast());
		this.getCommand("freeze").setExecutor(new Freeze());
		this.getCommand("unfreeze").setExecutor(new Freeze());
		this.getCommand("mute").setExecutor(new Mute());
		this.getCommand("unmute").setExecutor(new Mute());
		// Ban and kick share the Ban class, which tells them apart by cmd.getName(). Renaming
		// either command in the plugin description needs the matching string changed in Ban.
		this.getCommand("ban").setExecutor(new Ban());
		this.getCommand("kick").setExecutor(new Ban());
	}
	@Override
	public void onDisable() {

		// Only logs. Nothing is saved or released here, so any state held by the feature objects
		// is lost when the plugin disables.
		this.getLogger().info("Admin-Command version: " + this.getDescription().getVersion() + " has been disabled succesfully!");
	}

	/**
	 * Handles only the commands with no executor set in onEnable, so admchelp, admcpermissions and
	 * admcinfo must stay without one. Every path returns true, so Bukkit sends no usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] arg) {

		// Console and command-block senders fail this test and get no output, yet still fall
		// through to return true.
		if (sender instanceof Player) {

			// The help lines are fixed text. A command bound in onEnable appears here only if a
			// line is added for it by hand.
			if (cmd.getName().equalsIgnoreCase("admchelp")) {

				sender.sendMessage(ChatColor.YELLOW + "=====================================================");
				sender.sendMessage(ChatColor.BLUE + "-=" + ChatColor.RED + "" + ChatColor.BOLD + "Admin-Command" + ChatColor.BLUE + "=-");
				sender.sendMessage(ChatColor.AQUA + "/gamemode" + ChatColor.DARK_AQUA + " Change your Gamemode!");
				sender.sendMessage(ChatColor.AQUA + "/fly" + ChatColor.DARK_AQUA + " Flying in survival!");
				sender.sendMessage(ChatColor.AQUA + "/vanish" + ChatColor.DARK_AQUA + " Become invisible for other players!");
				sender.sendMessage(ChatColor.AQUA + "/staff" + ChatColor.DARK_AQUA + " Say something in the staff chat!");
				sender.sendMessage(ChatColor.AQUA + "/clearchat" + ChatColor.DARK_AQUA + " Clear the chat!");
				sender.sendMessage(ChatColor.AQUA + "/disablechat" + ChatColor.DARK_AQUA + " Put the chat off!");
				sender.sendMessage(ChatColor.AQUA + "/enablechat" + ChatColor.DARK_AQUA + " Put the chat on!");
				sender.sendMessage(ChatColor.AQUA + "/broadcast" + ChatColor.DARK_AQUA + " send a message to everyone on your server");
				sender.sendMessage(ChatColor.AQUA + "/kick" + ChatColor.DARK_AQUA + " kick someone from your server");
				sender.sendMessage(ChatColor.AQUA + "/kick all" + ChatColor.DARK_AQUA + " kick everyone on your server");
				sender.sendMessage(ChatColor.AQUA + "/ban" + ChatColor.DARK_AQUA + " ban someone on your server");
				sender.sendMessage(ChatColor.AQUA + "/ban all" + ChatColor.DARK_AQUA + " ban everyone on your server");
				sender.sendMessage(ChatColor.AQUA + "/mute" + ChatColor.DARK_AQUA + " mute someone on your server");
				sender.sendMessage(ChatColor.AQUA + "/unmute" + ChatColor.DARK_AQUA + " unmute someone on your server");
				sender.sendMessage(ChatColor.AQUA + "/freeze" + ChatColor.DARK_AQUA + " freeze someone on your server");
				sender.sendMessage(ChatColor.AQUA + "/unfreeze" + ChatColor.DARK_AQUA + " unfree someone on your server");
				sender.sendMessage(ChatColor.YELLOW + "=====================================================");
			}
		}

		// The three checks are separate ifs rather than else-if, but each needs a different
		// command name, so at most one screen is printed per call.
		if (sender instanceof Player) {

			// The permission names listed are printed text only. The executors check their own
			// node strings, for example Ban checks admc.kick, admc.ban and admc.*, so a renamed
			// node must change in both places.
			if (cmd.getName().equalsIgnoreCase("admcpermissions")) {

				sender.sendMessage(ChatColor.YELLOW + "=====================================================");
				sender.sendMessage(ChatColor.BLUE + "-=" + ChatColor.RED + "" + ChatColor.BOLD + "Admin-Command" + ChatColor.BLUE + "=-");
				sender.sendMessage(ChatColor.AQUA + "admc.*" + ChatColor.DARK_AQUA + " Allows you to do all commands!");
				sender.sendMessage(ChatColor.AQUA + "admc.clearchat" + ChatColor.DARK_AQUA + " Allows you to clear the chat!");
				sender.sendMessage(ChatColor.AQUA + "admc.enablechat" + ChatColor.DARK_AQUA + " Allows you to enable the chat!");
				sender.sendMessage(ChatColor.AQUA + "admc.disablechat" + ChatColor.DARK_AQUA + " Allows you to disble the chat!");
				sender.sendMessage(ChatColor.AQUA + "admc.bypasschat" + ChatColor.DARK_AQUA + " Allows you to bypass the chat if its disabled");
				sender.sendMessage(ChatColor.AQUA + "admc.staffchat" + ChatColor.DARK_AQUA + " Allows you to send messages in the staffchat");
				sender.sendMessage(ChatColor.AQUA + "admc.broadcast" + ChatColor.DARK_AQUA + " Allows you to send a message to all the players on your server!");
				sender.sendMessage(ChatColor.AQUA + "admc.fly" + ChatColor.DARK_AQUA + " Allows you to fly!");
				sender.sendMessage(ChatColor.AQUA + "admc.gm" + ChatColor.DARK_AQUA + " Allows you to change your gamemode!");
				sender.sendMessage(ChatColor.AQUA + "admc.vanish" + ChatColor.DARK_AQUA + " Allows you to become invisible for other players!");
				sender.sendMessage(ChatColor.AQUA + "admc.kick" + ChatColor.DARK_AQUA + " Allows you to kick all players!");
				sender.sendMessage(ChatColor.AQUA + "admc.ban" + ChatColor.DARK_AQUA + " Allows you to ban players!");
				sender.sendMessage(ChatColor.AQUA + "admc.mute" + ChatColor.DARK_AQUA + " Allows you to mute players!");
				sender.sendMessage(ChatColor.AQUA + "admc.unmute" + ChatColor.DARK_AQUA + " Allows you to unmute players!");
				sender.sendMessage(ChatColor.AQUA + "admc.freeze" + ChatColor.DARK_AQUA + " Allows you to freeze players!");
				sender.sendMessage(ChatColor.AQUA + "admc.unfreeze" + ChatColor.DARK_AQUA + " Allows you to unfreeze players!");
				sender.sendMessage(ChatColor.YELLOW + "=====================================================");
			}
		}

		if (sender instanceof Player) {

			// A player running admcinfo gets a single chat line naming the plugin and where to
			// download it. Nothing is checked or fetched.
			if (cmd.getName().equalsIgnoreCase("admcinfo")) {

				sender.sendMessage(ChatColor.AQUA + "This server uses the " + ChatColor.BLUE + "AdminCommand " + ChatColor.AQUA + "plugin, by: " + ChatColor.BLUE + "PluginMaker " + ChatColor.AQUA + "you can download it here: "
						+ ChatColor.RED + "https://plugins.example/projects/admin-commands");

			}
		}
		return true;
	}
}
