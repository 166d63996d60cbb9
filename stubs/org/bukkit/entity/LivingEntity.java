// Stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * A class here, whereas Bukkit's LivingEntity is an interface.
 */
public class LivingEntity {

	private final World world;
	private final Location location;
	private final Player killer;

	public LivingEntity(World world, Location location, Player killer) {
		this.world = world;
		this.location = location;
		this.killer = killer;
	}

	public World getWorld() { return world; }

	public Location getLocation() { return location; }

	public Player getKiller() { return killer; }
}
