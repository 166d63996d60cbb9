// Stand-in for the Minecraft server and its plugin manager: loads plugin.yml's plug-in, then plays
// console lines "PLAYER WORLD X Y Z kill MOB" or "PLAYER WORLD X Y Z /COMMAND ARGS".
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * Returns the server itself in this stub, whereas Bukkit gives a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.server = new Server();
		plugin.name = (String) description.get("name");
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			try {
				String[] words = console.nextLine().trim().split(" +");
				World world = new World(words[1]);
				Location location = new Location(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				Player player = words[0].equals("-") ? null : new Player(words[0], world, location);
				if (words[5].equals("kill")) {
					EntityDeathEvent event = new EntityDeathEvent(new LivingEntity(world, location, player), words[6]);
					for (Listener listener : plugin.server.listeners)
						for (Method method : listener.getClass().getMethods())
							if (method.isAnnotationPresent(EventHandler.class))
								method.invoke(listener, event);
					continue;
				}
				CommandSender sender = player != null ? player : System.out::println;
				String label = words[5].substring(1);
				Command command = plugin.getCommand(label);
				if (!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 6, words.length)))
					sender.sendMessage(commands.get(label).get("usage").replace("<command>", label));
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}
