// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {

	public World world;
	public double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setX(double x) { this.x = x; }

	public void setY(double y) { this.y = y; }

	public void setZ(double z) { this.z = z; }

	/**
	 * Bukkit's Location prints a different format.
	 */
	public String toString() { return world.name + " " + x + " " + y + " " + z; }
}
