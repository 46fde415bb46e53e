/*
 * Tests the plugin through the Bukkit stub: each test enables it on a new plugin folder, sends
 * commands and checks sender messages, player locations and the saved config.
 */
package me.diogo.drandomtp;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;

public class JobsTest {

	/**
	 * nanoTime gives each test instance its own folder, so a config written by one test is not
	 * read by another.
	 */
	Path plugins = Path.of("target/plugins" + System.nanoTime());
	World world = new World("world");
	Player player = new Player("drandomtp.jogar");

	@Test
	public void enableSavesDefaultsAndDisableUnloads() throws Exception {
		// The console list is static and shared across tests, so it is cleared first so that index
		// 3 counts from this enable.
		console.told.clear();
		enable(plugins);
		plugin.onDisable();
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(plugins.resolve("DRandomTP/config.yml")));
		assertEquals("§c[DRandomTP] Plugin descarregado!", console.told.get(3));
	}

	@Test
	public void jogarTeleportsWithinRaioOnTheSurfaceOnlyWithPermission() throws Exception {
		enable(plugins);
		Player guest = new Player();
		dispatch(guest, "/jogar");
		assertEquals("[§cSem permissão!] null", guest.told + " " + guest.location);
		dispatch(console, "/jogar");
		assertTrue(console.told.contains("§cSem permissão!"));
		var quadrants = new HashSet<>();
		for (int i = 0; i < 200; i++) {
			dispatch(player, "/jogar");
			var at = player.location;
			assertTrue(at.world == world && Math.abs(at.x) < 1000 && Math.abs(at.z) < 1000 && at.y == world.getHighestBlockYAt((int) at.x, (int) at.z));
			// Keys look like "truefalse". All four must appear in 200 teleports, so both axes must
			// take both signs.
			quadrants.add((at.x > 0) + "" + (at.z > 0));
		}
		assertEquals(4, quadrants.size());
		assertEquals(Collections.nCopies(200, "§aTeleportado!"), player.told);
	}

	@Test
	public void editedConfigIsUsedAfterNextEnable() throws Exception {
		// The file is written before enable so its values win over the defaults. With raio 1 the
		// test expects x and z to be 0.
		Files.writeString(Files.createDirectories(plugins.resolve("DRandomTP")).resolve("config.yml"), "raio: 1\nmundo: nether\nmsg-teleport: '&bOi'");
		World nether = new World("nether");
		enable(plugins);
		dispatch(player, "/jogar");
		assertEquals("[§bOi] nether 0.0 " + nether.getHighestBlockYAt(0, 0) + ".0 0.0", player.told + " " + player.location);
	}
}
