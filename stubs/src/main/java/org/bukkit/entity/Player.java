/* Stand-in for the Bukkit 1.12 API (not the API itself): only the members that AIM, its tests and the stand-in server call. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
	PlayerInventory getInventory();
}
