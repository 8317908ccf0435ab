/*
 * Handles the aimskullgive command for players only. After checking the label, the aim.skull.give
 * permission and that exactly one argument is given, it requires an empty main hand and then adds
 * a player head owned by that name to the inventory.
 */
package me.ids.aim;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class AIMSkullGiveSkullCommand implements CommandExecutor {

	private AIM plugin;

	public AIMSkullGiveSkullCommand(AIM plugin) {
		this.plugin = plugin;
	}

	/**
	 * Prepended directly to every reply, so each message's own color code follows it with no
	 * space.
	 */
	String prefix = "§7[§9AIM§7]";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (label.equalsIgnoreCase("aimskullgive")) {
				if (p.hasPermission("aim.skull.give")) {
					if (args.length == 1) {
						if (p.getInventory().getItemInMainHand().getType() != Material.AIR) {
							p.sendMessage(prefix + "§cYou need an empty hand!");
							return true;
						} else {
							ItemStack item = new ItemStack(Material.SKULL_ITEM);
							// data value 3 is the player head variant
							item.setDurability((short) 3);
							SkullMeta meta = (SkullMeta) item.getItemMeta();
							meta.setOwner(args[0]);
							item.setItemMeta(meta);
							// The head goes in through addItem rather than being set into the
							// hand, even though an empty hand was required.
							p.getInventory().addItem(item);
							p.sendMessage(prefix + "§5You got the Skull of §6" + args[0]
									+ "§5.");
							return true;
						}
					} else {
						p.sendMessage(prefix + "§cToo many or too few arguments!");
						// Returning false makes Bukkit also show the command's usage text after
						// this error.
						return false;
					}
				} else {
					p.sendMessage(prefix
							+ "§cYou do not have enough permissions to perform this command!");
					return true;
				}

			}

		}
		// Console senders and other labels get here with no reply.
		return false;
	}
}
