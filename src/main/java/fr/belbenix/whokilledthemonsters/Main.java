/*
 * Enables the plug-in by creating its data folder, registering its event listener and binding the
 * wk command.
 */
package fr.belbenix.whokilledthemonsters;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		getDataFolder().mkdirs();
		getServer().getPluginManager().registerEvents(new Events(this), this);
		getCommand("wk").setExecutor(new Commands(this));
	}
}
