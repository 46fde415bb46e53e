// Stand-in for the Minecraft server, and its start.
package org.bukkit;

import java.nio.file.Path;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	public static final Map<String, World> worlds = new HashMap<>();
	public static final CommandSender console = new CommandSender();
	public static JavaPlugin plugin;

	public static CommandSender getConsoleSender() { return console; }

	public static World getWorld(String name) { return worlds.get(name); }

	public static void enable(Path plugins) throws Exception {
		Map<String, Map<String, ?>> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName("" + description.get("main")).getConstructor().newInstance();
		plugin.config = new FileConfiguration(plugins.resolve(description.get("name") + "/config.yml"), Bukkit.class.getResourceAsStream("/config.yml"));
		for (String name : description.get("commands").keySet()) plugin.commands.put(name, new Command(name));
		plugin.onEnable();
	}

	/**
	 * Unlike Bukkit's dispatchCommand, this strips a leading slash, does nothing for an unknown
	 * command and ignores the executor's result.
	 */
	public static void dispatch(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		Command cmd = plugin.getCommand(words[0]);
		if (cmd != null) cmd.executor.onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] permissions) throws Exception {
		new World("world");
		enable(Path.of("plugins"));
		Player player = new Player(permissions);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) dispatch(player, in.nextLine());
		plugin.onDisable();
	}
}
