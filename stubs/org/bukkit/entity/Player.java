// Stand-in for the game server's API: an online player with the permissions the server gave it.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	
	private final String name;
	
	private final List<String> permissions;
	
	public Player(String name, List<String> permissions)
	{
		this.name = name;
		this.permissions = permissions;
	}
	
	public String getName()
	{
		return name;
	}
	
	public boolean hasPermission(String permission)
	{
		return permissions.contains(permission);
	}
	
	// A player's chat shows on the console, marked with the name.
	@Override
	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}
}
