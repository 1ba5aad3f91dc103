// Stands in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private String displayName;
	
	public Player(String name, boolean op) { this.name = name; this.op = op; }
	
	public String getName() { return name; }
	public boolean isOp() { return op; }
	/**
	 * Ignores the permission name and answers only by op status.
	 */
	public boolean hasPermission(String permission) { return op; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
