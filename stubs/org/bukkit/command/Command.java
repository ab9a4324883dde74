// Stand-in for the game server's API: a command declared in plugin.yml and the executor bound to it.
package org.bukkit.command;

public class Command {
	
	private final String usage;
	
	private CommandExecutor executor;
	
	public Command(String usage)
	{
		this.usage = usage;
	}
	
	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}
	
	// The server's part: a false answer sends the sender the usage, with the label as typed.
	public void execute(CommandSender sender, String label, String[] args)
	{
		if(!executor.onCommand(sender, this, label, args))
		{
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
