// Stand-in for the game server's API: the base of the plug-in class that the server creates and enables.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {
	
	public void onEnable()
	{
	}
	
	public Server getServer()
	{
		return Server.running;
	}
	
	// Null for a command that plugin.yml does not declare.
	public Command getCommand(String name)
	{
		return getServer().getCommand(name);
	}
}
