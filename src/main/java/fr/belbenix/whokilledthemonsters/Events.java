/*
 * Records, for every entity killed by a player, the killer's name under world.x.z.y.entitytype in
 * the kill history YAML and then saves the file. Names build up as a space-separated list per
 * block position and mob type, with each name added once. The whole file is loaded and rewritten
 * on each such death.
 */
package fr.belbenix.whokilledthemonsters;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Events implements Listener {
	
	private static Main instance;
	private File file;
	private FileConfiguration config;
	
	public Events(Main instance) {
		Events.instance = instance;
	}

	

	@EventHandler
	public void onEntityDeath(EntityDeathEvent event) {
		
		String entityType;
		// Lowercased enum name, matching the lowercased mob argument used by the wk command.
		entityType = event.getEntityType().toString().toLowerCase();

		Player killer;
		killer = event.getEntity().getKiller();
		
		// Deaths with no player killer are not recorded.
		if (killer != null) {

			file = new File("plugins/whokilledthemonsters/historik.yml");
			config = YamlConfiguration.loadConfiguration(file);
			
			if (!file.exists()) {
				try {
					file.createNewFile();
					} catch (IOException e) {
					e.printStackTrace();
					}
				}
			
			String locationW;
			int locationX;
			int locationY;
			int locationZ;
			locationW = event.getEntity().getWorld().getName();
			locationX = event.getEntity().getLocation().getBlockX();
			locationY = event.getEntity().getLocation().getBlockY();
			locationZ = event.getEntity().getLocation().getBlockZ();
			
			// space-separated list of the players who killed this mob type here
			String killerList = "";
			
			// A trailing space is added to an existing list so the new name is appended as a
			// separate word.
			if (config.get(locationW+"."+locationX+"."+locationZ+"."+locationY+"."+entityType) != null)
				killerList = config.get(locationW+"."+locationX+"."+locationZ+"."+locationY+"."+entityType)+" ";

			// Padding with spaces makes this a whole-name match: with list "Ann Bob ", adding "Bo"
			// tests " Ann Bob " for " Bo " and appends, while "Bob" is found and nothing changes.
			if (!(" "+killerList).contains(" "+killer.getName()+" "))
				config.set(locationW+"."+locationX+"."+locationZ+"."+locationY+"."+entityType, killerList+killer.getName());
			
			try {
				config.save(file);
				} catch (IOException e) {
				e.printStackTrace();
				}
			}
		}
}
