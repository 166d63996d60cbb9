// Stand-in for Bukkit's Player, whose messages print on the console.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {

	private final String name;

	public Player(String name, World world, Location location) {
		super(world, location, null);
		this.name = name;
	}

	public String getName() { return name; }

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
