// Stands in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	/**
	 * Unlike Bukkit's per-plugin YAML file, this is one fixed path in properties format.
	 */
	private final File file = new File("plugins/config.yml");
	private final FileConfiguration config = new FileConfiguration();
	
	public JavaPlugin() {
		if(file.exists()) try(FileReader reader = new FileReader(file)) {
			config.load(reader);
		}catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	public FileConfiguration getConfig() { return config; }
	
	public void saveConfig() {
		file.getParentFile().mkdirs();
		try(FileWriter writer = new FileWriter(file)) {
			config.store(writer, null);
		}catch(IOException e) {
			e.printStackTrace();
		}
	}
}
