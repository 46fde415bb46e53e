// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Path file;
	private final Map<String, Object> defaults, values = new LinkedHashMap<>();

	public FileConfiguration(Path file, InputStream defaults) throws IOException {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		if (Files.exists(file)) values.putAll(new Yaml().load(Files.readString(file)));
	}

	private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }

	/**
	 * A missing or non-integer value throws here, where Bukkit returns 0.
	 */
	public int getInt(String path) { return (Integer) get(path); }

	public String getString(String path) { return (String) get(path); }

	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean copyDefaults) {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
	}

	public void save() throws IOException {
		Files.createDirectories(file.getParent());
		Files.writeString(file, new Yaml().dumpAsMap(values));
	}
}
