/*
 * Handles the wk command for a player by reading the kill history YAML that the death listener
 * writes and reporting who killed the requested mob type near the player. It walks the world, x, z
 * and y sections, keeps numeric coordinates within the radius, sorts them, and then sends one
 * message for each position that holds an entry for that mob. The file is reloaded on every call,
 * so kills recorded since the last call are included.
 */
package fr.belbenix.whokilledthemonsters;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	private Main instance;
	private File file;
	private FileConfiguration config;

	public Commands(Main instance) {
		this.instance = instance;
		
	}
	
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		
		// Console and command-block senders are turned away with a console message; returning true
		// stops Bukkit from also printing the usage text.
		if(!(sender instanceof Player)){
			System.out.println("this command needs a player to run... Are you a player ?... No ?... Hmmm...");
			return true;
		}
		
		if (command.getName().toLowerCase().equals("wk")) {
			
			// Default search radius in blocks when no second argument is given.
			int radius = 8;
			
			// Any other argument count falls through to return false, so Bukkit shows the usage
			// message.
			if (args.length == 1 || args.length == 2) {
				
				if (args.length == 2) {
					try {
						radius = Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						// A non-numeric radius also shows usage; a negative radius finds nothing,
						// since every distance and Y bound fails the checks below.
						return false;
					}
				}
				
				// Lowercased so it matches the lowercase entity type keys written on death.
				String mob = args[0].toLowerCase();
				Player player = (Player) sender;

				Location playerLocation = player.getLocation();

				String worldName;
				worldName = player.getWorld().getName();
				
				file = new File("plugins/whokilledthemonsters/historik.yml");
				config = YamlConfiguration.loadConfiguration(file);
				
				if (!file.exists()) {
					try {
						file.createNewFile();
						} catch (IOException e) {
						e.printStackTrace();
						}
					}
				
				// keys are stored as world.x.z.y.mob
				boolean mobFound = false;
				List<int[]> found = new ArrayList<int[]>();
				ConfigurationSection worldSection = config.getConfigurationSection(worldName);
				if (worldSection != null) {
					long px = playerLocation.getBlockX();
					long pz = playerLocation.getBlockZ();
					// The Y window is clamped to 1..255; a player at y=4 with radius 8 scans y 1
					// to 12.
					long minY = Math.max((long) playerLocation.getBlockY() - radius, 1L);
					long maxY = Math.min((long) playerLocation.getBlockY() + radius, 255L);
					for (String xKey : worldSection.getKeys(false)) {
						Integer x = parseCoordinate(xKey);
						ConfigurationSection xSection = worldSection.getConfigurationSection(xKey);
						// Non-numeric keys and plain values are skipped; distance is checked per
						// axis, so the area is a box rather than a sphere, e.g. px=100 and radius
						// 8 accept x from 92 to 108.
						if (x == null || xSection == null || Math.abs(x - px) > radius)
							continue;
						for (String zKey : xSection.getKeys(false)) {
							Integer z = parseCoordinate(zKey);
							ConfigurationSection zSection = xSection.getConfigurationSection(zKey);
							if (z == null || zSection == null || Math.abs(z - pz) > radius)
								continue;
							for (String yKey : zSection.getKeys(false)) {
								Integer y = parseCoordinate(yKey);
								if (y == null || y < minY || y > maxY)
									continue;
								found.add(new int[] { x, z, y });
							}
						}
					}
				}
				// Sorting by x, then z, then y gives a fixed message order whatever order the YAML
				// keys come back in.
				Collections.sort(found, new Comparator<int[]>() {
					public int compare(int[] a, int[] b) {
						for (int n = 0; n < 3; n++) {
							if (a[n] != b[n])
								return a[n] < b[n] ? -1 : 1;
						}
						return 0;
					}
				});
				for (int[] c : found) {
							int x = c[0];
							int z = c[1];
							int y = c[2];
							// Only positions that hold an entry for this exact mob type produce a
							// message.
							if (config.get(worldName+"."+x+"."+z+"."+y+"."+mob) != null) {
								player.sendMessage(
										"mob:"+mob+
										" x:"+x+
										" z:"+z+
										" y:"+y+
										" player(s): "+config.get(worldName+"."+x+"."+z+"."+y+"."+mob));
								mobFound = true;
							}
				}
				if (!mobFound) {
					player.sendMessage("no "+mob+" had been killed in the radius : "+radius);
				}
				return true;
				}
			}
			return false; 
		}

	/**
	 * Returns null instead of throwing, so the loops above can skip section keys that are not
	 * integers.
	 */
	private static Integer parseCoordinate(String key) {
		try {
			return Integer.valueOf(key);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	}
