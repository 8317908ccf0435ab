/* Stand-in for the Bukkit 1.12 API (not the API itself): only the members that AIM, its tests and the stand-in server call. */
package org.bukkit.command;

/** A command declared in plugin.yml. */
public final class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** When the executor returns false, the sender gets the usage with <command> replaced by the label. */
	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		boolean handled = executor.onCommand(sender, this, commandLabel, args);
		if (!handled && !usage.isEmpty()) {
			for (String line : usage.replace("<command>", commandLabel).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return handled;
	}
}
