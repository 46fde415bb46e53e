package me.diogo.drandomtp;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class JobsTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	World world = new World("world");
	Player player = new Player("drandomtp.jogar");

	@Test
	public void enableSavesDefaultsAndDisableUnloads() throws Exception {
		console.told.clear();
		enable(plugins.getRoot().toPath());
		plugin.onDisable();
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(plugins.getRoot().toPath().resolve("DRandomTP/config.yml")));
		assertEquals("§c[DRandomTP] Plugin descarregado!", console.told.get(3));
	}

	@Test
	public void jogarTeleportsWithinRaioOnTheSurfaceOnlyWithPermission() throws Exception {
		enable(plugins.getRoot().toPath());
		Player guest = new Player();
		dispatch(guest, "/jogar");
		assertEquals("[§cVocê não tem permissão!] null", guest.told + " " + guest.location);
		Set<String> quadrants = new HashSet<>();
		for (int i = 0; i < 200; i++) {
			dispatch(player, "/jogar");
			Location at = player.location;
			assertTrue(at.world == world && Math.abs(at.x) < 1000 && Math.abs(at.z) < 1000 && at.y == world.getHighestBlockYAt((int) at.x, (int) at.z));
			quadrants.add((at.x > 0) + "" + (at.z > 0));
		}
		assertEquals(4, quadrants.size());
		assertEquals(Collections.nCopies(200, "§aVocê foi teleportado!"), player.told);
	}

	@Test
	public void editedConfigIsUsedAfterNextEnable() throws Exception {
		Files.writeString(plugins.newFolder("DRandomTP").toPath().resolve("config.yml"), "raio: 1\nmundo: nether\nmsg-teleport: '&bOi'\n");
		World nether = new World("nether");
		enable(plugins.getRoot().toPath());
		dispatch(player, "/jogar");
		assertEquals("[§bOi] nether 0.0 " + nether.getHighestBlockYAt(0, 0) + ".0 0.0", player.told + " " + player.location);
	}
}
