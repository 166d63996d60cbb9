// Stand-in for Bukkit's World, known by its name; its time of day in ticks comes from the clock.
package org.bukkit;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() { return name; }

	public long getTime() { return System.currentTimeMillis() / 50 % 24000; }
}
