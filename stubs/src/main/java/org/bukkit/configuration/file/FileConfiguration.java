// Stands in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Properties;
import java.util.Set;

public class FileConfiguration extends Properties {
	public Set<String> getKeys(boolean deep) { return stringPropertyNames(); }
	public String getString(String path) { return getProperty(path); }
	/**
	 * Bukkit removes the key when the value is null; this stores the text "null".
	 */
	public void set(String path, Object value) { setProperty(path, "" + value); }
}
