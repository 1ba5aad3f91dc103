// Stands in for the Minecraft server.
package me.dravetor.cn;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class ExampleServer {
	/**
	 * Command-line arguments name the op players; each input line is a player name, one space,
	 * then either chat text or a slash command.
	 */
	public static void main(String[] ops) {
		HashMap<String, Player> players = new HashMap<>();
		Main plugin = new Main();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			// The limit of 2 splits only at the first space, so the message keeps its own spaces:
			// "Op /nick c" gives "Op" and "/nick c".
			String[] words = in.nextLine().split(" ", 2);
			Player p = players.get(words[0]);
			if(p == null) {
				// A name seen for the first time creates its player and fires the join event just
				// once, before its first message is handled.
				players.put(words[0], p = new Player(words[0], Arrays.asList(ops).contains(words[0])));
				plugin.onPlayerJoin(new PlayerJoinEvent(p));
			}
			if(words[1].startsWith("/")) {
				// Without the slash, the first word is both command name and label and the rest
				// are arguments: "/nick c" gives "nick" with ["c"].
				String[] args = words[1].substring(1).split(" ");
				plugin.onCommand(p, new Command(args[0]), args[0], Arrays.copyOfRange(args, 1, args.length));
			}else {
				plugin.onPlayerChat(new AsyncPlayerChatEvent(p));
				// Printed after the plugin sees the chat event, using whatever display name the
				// plugin has set.
				System.out.println("<" + p.getDisplayName() + "> " + words[1]);
			}
		}
		plugin.onDisable();
	}
}
