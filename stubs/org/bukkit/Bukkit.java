// Stand-in for the game server's API: the online players of the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit {
	
	// The player of that name, case ignored; else one whose name starts with it; else null.
	public static Player getPlayer(String name)
	{
		Player match = null;
		for(Player p : getOnlinePlayers())
		{
			if(p.getName().equalsIgnoreCase(name))
			{
				return p;
			}
			if(match == null && p.getName().toLowerCase().startsWith(name.toLowerCase()))
			{
				match = p;
			}
		}
		return match;
	}
	
	public static Collection<Player> getOnlinePlayers()
	{
		return Server.running.players.values();
	}
}
