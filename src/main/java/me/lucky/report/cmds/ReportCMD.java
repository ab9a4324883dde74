/*
 * Handles the report command: a player names an online target and one of three reasons, gets a
 * confirmation frame, and every online player with the report.bypass.see permission gets a notice
 * naming the reporter, the target and the reason. The constructor registers the executor itself,
 * so creating an instance is enough to make the command work. Non-player senders get an error, and
 * a wrong argument count shows a help frame.
 */
package me.lucky.report.cmds;

import me.lucky.report.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReportCMD implements CommandExecutor {
	
	private Main plugin;
	
	/**
	 * The command must be declared in the plugin descriptor, because Bukkit's getCommand returns
	 * null for undeclared commands and setExecutor would then throw.
	 */
	public ReportCMD(Main plugin) 
	{
		this.plugin = plugin;
		
		plugin.getCommand("report").setExecutor(this);
	}
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) 
	{
		// Every framed message reuses this prefix; the § sequences are Minecraft colour and format
		// codes.
		String Prefix = "§8[§4§lReport§8] §r";
		
		if(s instanceof Player) 
		{
			// The cast is safe only because of the instanceof check above, and the reporter's name
			// is needed for the staff notice.
			Player p = (Player) s;
			// Exactly two arguments are the target name and the reason; zero, one, or three or
			// more arguments all fall through to the help frame.
			if(args.length == 2) 
			{
				// Bukkit resolves the name against online players only, so an offline or unknown
				// name yields null and is handled by the else branch below.
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null) 
				{
					// Reasons match case-insensitively; a reason outside these three sends no report.
					if(args[1].equalsIgnoreCase("Hacking")) 
					{
						p.sendMessage("§8--------------" + Prefix + "§8--------------");
						p.sendMessage("");
						p.sendMessage("§aDu hast erfolgreich §c" + t.getName() + " §awegen §cHacking §aReportet!");
						p.sendMessage("");
						p.sendMessage("§8--------------" + Prefix + "§8--------------");
						// The reporter also receives this staff notice if they hold the permission
						// themselves.
						for(Player all : Bukkit.getOnlinePlayers()) 
						{
							if(all.hasPermission("report.bypass.see")) 
							{
								all.sendMessage("§8--------------" + Prefix + "§8--------------");
								all.sendMessage("");
								all.sendMessage("§aErsteller: §c" + p.getName());
								all.sendMessage("");
								all.sendMessage("§aBeschuldigter: §c" + t.getName());
								all.sendMessage("");
								all.sendMessage("§aGrund: §cHacking");
								all.sendMessage("");
								all.sendMessage("§8--------------" + Prefix + "§8--------------");
							}
						}
					}else if(args[1].equalsIgnoreCase("Chat")) 
					{
						p.sendMessage("§8--------------" + Prefix + "§8--------------");
						p.sendMessage("");
						p.sendMessage("§aDu hast erfolgreich §c" + t.getName() + " §awegen §cChat §aReportet!");
						p.sendMessage("");
						p.sendMessage("§8--------------" + Prefix + "§8--------------");
						for(Player all : Bukkit.getOnlinePlayers()) 
						{
							if(all.hasPermission("report.bypass.see")) 
							{
								all.sendMessage("§8--------------" + Prefix + "§8--------------");
								all.sendMessage("");
								all.sendMessage("§aErsteller: §c" + p.getName());
								all.sendMessage("");
								all.sendMessage("§aBeschuldigter: §c" + t.getName());
								all.sendMessage("");
								all.sendMessage("§aGrund: §cChat");
								all.sendMessage("");
								all.sendMessage("§8--------------" + Prefix + "§8--------------");
							}
						}
					}else if(args[1].equalsIgnoreCase("Trolling")) 
					{
						p.sendMessage("§8--------------" + Prefix + "§8--------------");
						p.sendMessage("");
						p.sendMessage("§aDu hast erfolgreich §c" + t.getName() + " §awegen §cTrolling §aReportet!");
						p.sendMessage("");
						p.sendMessage("§8--------------" + Prefix + "§8--------------");
						for(Player all : Bukkit.getOnlinePlayers()) 
						{
							if(all.hasPermission("report.bypass.see")) 
							{
								all.sendMessage("§8--------------" + Prefix + "§8--------------");
								all.sendMessage("");
								all.sendMessage("§aErsteller: §c" + p.getName());
								all.sendMessage("");
								all.sendMessage("§aBeschuldigter: §c" + t.getName());
								all.sendMessage("");
								all.sendMessage("§aGrund: §cTrolling");
								all.sendMessage("");
								all.sendMessage("§8--------------" + Prefix + "§8--------------");
							}
						}
					}else 
					{
						return false;
					}
				}else 
				{
					// This branch still returns true, so Bukkit adds no usage text after this
					// error.
					p.sendMessage(Prefix + "§cFehler: Diser Spieler ist nicht Online!");
				}
			}else 
			{
				// This help lists the three accepted reasons and the argument order.
				p.sendMessage("§8--------------" + Prefix + "§8--------------");
				p.sendMessage("");
				p.sendMessage("§cHacking");
				p.sendMessage("§cTrolling");
				p.sendMessage("§cChat");
				p.sendMessage("");
				p.sendMessage("§c/Report [Spieler] [Grund]!");
				p.sendMessage("");
				p.sendMessage("§8--------------" + Prefix + "§8--------------");
			}
		}else 
		{
			// Command blocks and other non-player senders also land here.
			s.sendMessage(Prefix + "§cFehler: Die Konsole kann keine Spieler Reporten!");
		}
		
		// Only an unknown reason returns false, so Bukkit sends the usage text there alone.
		return true;
	}
}
