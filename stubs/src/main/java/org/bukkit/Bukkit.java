// Stands in for the Bukkit API.
package org.bukkit;

public class Bukkit {
	public static PluginManager getPluginManager() { return new PluginManager(); }
	
	public static class PluginManager {
		public void registerEvents(Object listener, Object plugin) {
		}
	}
}
