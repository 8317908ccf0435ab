/*
 * Dyes the leather armor piece a player holds in their main hand to an RGB color given as three
 * numeric arguments. The checks run in a fixed order: player sender, label, permission, argument
 * count, held item, then parsing and the sum rule. Each failure messages the player and stops. A
 * false return makes Bukkit echo the usage line.
 */
package me.ids.aim;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class AIMLeatherSetRGBColorCommand implements CommandExecutor
{
	private AIM plugin;
	
	public AIMLeatherSetRGBColorCommand(AIM plugin) {
		this.plugin = plugin;
	}
	
	String prefix = "§7[§9AIM§7]";
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		if (s instanceof Player) {
			Player p = (Player) s;
			// Only this exact label, compared ignoring case, is handled, so an alias gets false
			// with no message.
			if (label.equalsIgnoreCase("aimleatherrgb")) {
				if (p.hasPermission("aim.leather.rgb")) {
					// The arguments are red, green and blue, in that order.
					if (args.length == 3) {
						// Only the four leather pieces pass, which is what lets the
						// LeatherArmorMeta cast below hold.
						if (p.getInventory().getItemInMainHand().getType() == Material.LEATHER_BOOTS ||
							p.getInventory().getItemInMainHand().getType() == Material.LEATHER_CHESTPLATE ||
							p.getInventory().getItemInMainHand().getType() == Material.LEATHER_HELMET  ||
							p.getInventory().getItemInMainHand().getType() == Material.LEATHER_LEGGINGS)  
						{
							// All three arguments must be whole numbers from 0 to 255 that sum to
							// exactly 100, for example 50 30 20. parseInt throws NumberFormatException
							// and Color.fromRGB throws IllegalArgumentException for any other value.
							try {
								// The sum is checked before the range, so -50 100 50 passes here
								// and then fails in fromRGB.
								if (Integer.parseInt(args[0]) + Integer.parseInt(args[1]) + Integer.parseInt(args[2]) == 100) {
									ItemStack item = p.getInventory().getItemInMainHand();
									LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
									meta.setColor(Color.fromRGB(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2])));
									// The changed meta must be written back, or the held item
									// keeps its old color.
									item.setItemMeta(meta);
									p.sendMessage(prefix + "§5You changed the color of your Leather Armor.");
									return true;
								}
							}
							catch (IllegalArgumentException e) {
								// NumberFormatException extends IllegalArgumentException, so this
								// one handler covers both text that is not a number and
								// out-of-range values.
								p.sendMessage(prefix + "§cRed, Green and Blue have to be whole numbers from 0 to 255!");
								return true;
							}
							// Reached when the sum differs from 100, for example 50 50 50, which
							// sums to 150.
							p.sendMessage(prefix + "§cThe sum of Red, Green and blue has to be 100!");
							return false;
						}
						p.sendMessage(prefix + "§cYou have to hold a Leather Armor Item in your hand!");
						return true;
					}
					p.sendMessage(prefix + "§cToo many or too few arguments!");
					return false;
				}
				p.sendMessage(prefix + "§cYou do not have enough permissions to perform this command!");
			}
		}
		return false;
	}
}
