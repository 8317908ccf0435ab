/* Stand-in for the Bukkit 1.12 API (not the API itself): only the members that AIM, its tests and the stand-in server call. */
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

import standin.StandInServer;

public abstract class JavaPlugin {
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/** Takes the commands declared in the plugin.yml beside the plugin's classes. */
	protected JavaPlugin() {
		Object declared = StandInServer.describe(getClass().getClassLoader()).get("commands");
		if (declared instanceof Map) {
			for (Map.Entry<?, ?> command : ((Map<?, ?>) declared).entrySet()) {
				Object usage = command.getValue() instanceof Map ? ((Map<?, ?>) command.getValue()).get("usage") : null;
				commands.put(String.valueOf(command.getKey()).toLowerCase(), new PluginCommand(usage == null ? "" : String.valueOf(usage)));
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The command declared under that name in plugin.yml, null for an undeclared one. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}
}
