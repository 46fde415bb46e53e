// Stand-in for a Minecraft world.
package org.bukkit;

public class World {

	public final String name;

	public World(String name) {
		this.name = name;
		Bukkit.worlds.put(name, this);
	}

	/**
	 * The heights are a hash from 60 to 99, not terrain.
	 */
	public int getHighestBlockYAt(int x, int z) { return 60 + Math.floorMod(java.util.Objects.hash(name, x, z), 40); }
}
