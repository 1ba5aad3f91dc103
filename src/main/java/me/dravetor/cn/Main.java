/*
 * Keeps a chat name color for each player, keyed by player name, in a concurrent map that is
 * loaded from the plugin config at enable and written back at disable. Joins give new players a
 * default code, the nick command changes it, and each chat message rebuilds the sender's display
 * name from the stored code.
 */
package me.dravetor.cn;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Values are single color-code characters; the map is concurrent because the chat handler runs
	 * on asynchronous chat threads.
	 */
	ConcurrentHashMap<String, Character> colors = new ConcurrentHashMap<String,Character>();
	
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		// Each top-level config key is a player name, and the first character of its value becomes
		// that player's code.
		for(String player : getConfig().getKeys(false)) {
			colors.put(player, getConfig().getString(player).charAt(0));
		}
	}
	
	public void onDisable() {
		for(String player : colors.keySet()) {
			// Every mapped code is copied into the config before saving, so codes changed in
			// memory persist.
			getConfig().set(player, colors.get(player));
		}
		saveConfig();
	}
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		// For code 'c' and the name Steve, "&cSteve" translates to a colored name followed by a
		// reset.
		e.getPlayer().setDisplayName(ChatColor.translateAlternateColorCodes('&', "&" + colors.get(e.getPlayer().getName()) + e.getPlayer().getName()) + ChatColor.RESET);
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		// Players without a stored code start with 'f'.
		if(!colors.containsKey(e.getPlayer().getName())) colors.put(e.getPlayer().getName(), 'f');
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("This command is only usable by players.");
			return false;
		}
		Player p = (Player)sender;
		if(command.getName().equalsIgnoreCase("nick")) {
			// Passing this check needs both the colornick.use permission and operator status.
			if(!p.hasPermission("colornick.use")||!p.isOp()) {
				p.sendMessage(ChatColor.GRAY + "ColorNick>> " + ChatColor.RED + "You don't have permissions to use this command!");
				return false;
			}else {
				if(args.length==1) {
					if(args[0].equalsIgnoreCase("off")) {
						colors.remove(p.getName());
						colors.put(p.getName(), 'f');
						p.sendMessage(ChatColor.GRAY + "ColorNick>> " + ChatColor.GREEN + "NickColor reset!");
					}else {
						if(args[0].length() == 1) {
							List<String> codes = Arrays.asList(new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9","a", "b", "c", "d", "e", "f"});
							// The match is case-sensitive, so "A" is rejected while "a" is
							// accepted.
							if(codes.contains(args[0])) {
								colors.remove(p.getName());
								colors.put(p.getName(), args[0].charAt(0));
								p.sendMessage(ChatColor.GRAY + "ColorNick>> " + ChatColor.GREEN + "NickColor set to: " + ChatColor.RESET + ChatColor.translateAlternateColorCodes('&', "&" + args[0] + p.getName()));
							}else {
								p.sendMessage(ChatColor.GRAY + "ColorNick>> " + ChatColor.RED + "No such color code."); 
							}
						}else {
							p.sendMessage(ChatColor.GRAY + "ColorNick>> " + ChatColor.RED + "Correct Usage:");
							p.sendMessage(ChatColor.GRAY + "ColorNick>> " + ChatColor.RED + "/nick [ColorCode]");
							p.sendMessage(ChatColor.GRAY + "ColorNick>> " + ChatColor.RED + "/nick off");
						}
					}
				}else {
					p.sendMessage(ChatColor.GRAY + "ColorNick>> " + ChatColor.RED + "Correct Usage:");
					p.sendMessage(ChatColor.GRAY + "ColorNick>> " + ChatColor.RED + "/nick [ColorCode]");
					p.sendMessage(ChatColor.GRAY + "ColorNick>> " + ChatColor.RED + "/nick off");
				}
			}
		}
		return true;
	}
	
}
