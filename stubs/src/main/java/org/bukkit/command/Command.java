/* Stand-in for the Bukkit 1.12 API (not the API itself): only the members that AIM, its tests and the stand-in server call. */
package org.bukkit.command;

public abstract class Command {
	/** Runs the command as typed under the given label. */
	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
