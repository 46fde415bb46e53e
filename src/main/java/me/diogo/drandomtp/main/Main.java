/*
 * Plugin entry point: stores itself in a static field, binds the jogar command to JogarCMD and
 * writes default config keys to disk.
 */
package me.diogo.drandomtp.main;

import me.diogo.drandomtp.commands.JogarCMD;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main instance;

	public static Main getInstance() {
		return instance;
	}

	public void onEnable() {

		Bukkit.getConsoleSender().sendMessage("§e[DRandomTP] Carregando o plugin....");

		// Must come before registerCommands, because constructing JogarCMD reads the config
		// through getInstance.
		instance = this;

		registerCommands();
		registerConfig();

		Bukkit.getConsoleSender().sendMessage("§e[DRandomTP] Plugin carregado!");
	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§c[DRandomTP] descarregando o plugin....");
		Bukkit.getConsoleSender().sendMessage("§c[DRandomTP] Plugin descarregado!");
	}

	public void registerCommands() {
		getCommand("jogar").setExecutor(new JogarCMD());
	}

	public void registerConfig() {
		// With copyDefaults on, saveConfig writes any default keys missing from the file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
