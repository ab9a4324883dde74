// Stand-in for the game server: loads the plug-in that plugin.yml names, then hands it the commands typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	
	// The server of this run; the plug-in and Bukkit reach it here.
	public static Server running;
	
	Map<String, Player> players = new LinkedHashMap<>();
	
	Map<String, Command> commands = new HashMap<>();
	
	CommandSender console = message -> System.out.println(message);
	
	public CommandSender getConsoleSender()
	{
		return console;
	}
	
	public Command getCommand(String name)
	{
		return commands.get(name);
	}
	
	// Each argument puts a player online, as Name or Name:perm1,perm2.
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception
	{
		running = new Server();
		for(String arg : args)
		{
			String[] parts = arg.split(":", 2);
			running.players.put(parts[0], new Player(parts[0], parts.length > 1 ? Arrays.asList(parts[1].split(",")) : List.of()));
		}
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
		for(String name : declared.keySet())
		{
			running.commands.put(name, new Command((String) declared.get(name).get("usage")));
		}
		((JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null; line = in.readLine())
		{
			// <sender> <command> [args...], the sender an online player's name or console.
			String[] words = line.trim().split("\\s+");
			CommandSender sender = words[0].equals("console") ? running.console : running.players.get(words[0]);
			Command command = words.length > 1 ? running.commands.get(words[1]) : null;
			if(sender == null || command == null)
			{
				System.out.println("Unknown sender or command: " + line);
			}else
			{
				command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
