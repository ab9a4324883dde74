/*
 * Serves as the plugin entry point: on enable it stores itself in the static field, prints a
 * banner to the console, and then constructs ReportCMD, which registers the report command.
 */
package me.lucky.report.main;

import me.lucky.report.cmds.ReportCMD;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	static Main plugin;
	
	String Prefix = "§8[§4§lReport§8] §r";
	
	public void onEnable() 
	{
		plugin = this;
		
		getServer().getConsoleSender().sendMessage("§8--------------" + Prefix + "§8--------------");
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage("§aPlugin Laedt...");
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage("§8--------------" + Prefix + "§8--------------");
		new ReportCMD(this);
	}
	
}
