// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final Set<String> permissions;
	public Location location;

	public Player(String... permissions) { this.permissions = Set.of(permissions); }

	/**
	 * Only the constructor's set counts. There are no op or default permissions.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public void teleport(Location location) { this.location = location; System.out.println("at " + location); }
}
