// Stand-in for Bukkit's JavaPlugin, the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public Server server;
	public String name;
	private final Map<String, Command> commands = new HashMap<String, Command>();

	public abstract void onEnable();

	public Server getServer() { return server; }

	public File getDataFolder() { return new File("plugins", name); }

	/**
	 * Any name yields a new command here, whereas Bukkit returns null for commands the plug-in has
	 * not declared.
	 */
	public Command getCommand(String name) { return commands.computeIfAbsent(name, Command::new); }
}
