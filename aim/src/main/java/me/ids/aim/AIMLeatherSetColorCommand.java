/*
 * Handles the aimleathercolor command for players. It checks the label, the aim.color permission,
 * that there is exactly one argument and that the main-hand item is leather armor. It then maps
 * the argument to a named Bukkit Color, stores it in the item's meta and reports back. A false
 * return makes Bukkit also show the command's usage; true does not.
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

public class AIMLeatherSetColorCommand implements CommandExecutor
{
	private AIM plugin;
	
	public AIMLeatherSetColorCommand(AIM plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Section-sign color codes. Every reply starts with this tag, so restyling it here changes all
	 * messages.
	 */
	String prefix = "§7[§9AIM§7]";
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		// Non-player senders such as the console get no message and fall through to return false.
		if (s instanceof Player) {
			Player p = (Player) s;
			// Compares the alias actually typed, ignoring case. Any other alias routed to this
			// executor returns false silently.
			if (label.equalsIgnoreCase("aimleathercolor")) {
				if (p.hasPermission("aim.color")) {
					// Zero or two or more arguments skip the armor and color checks and get the
					// argument error.
					if (args.length == 1) {
						// Only the four leather armor pieces pass. Any other item, including an
						// empty hand, goes to the hold-armor message.
						if (p.getInventory().getItemInMainHand().getType() == Material.LEATHER_BOOTS ||
							p.getInventory().getItemInMainHand().getType() == Material.LEATHER_CHESTPLATE ||
							p.getInventory().getItemInMainHand().getType() == Material.LEATHER_HELMET  ||
							p.getInventory().getItemInMainHand().getType() == Material.LEATHER_LEGGINGS)  
						{
							ItemStack item = p.getInventory().getItemInMainHand();
							// The cast holds only because of the type check above. The new color
							// is applied to the stack by the setItemMeta call in each case.
							LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
							
							// Matching is case-sensitive, so "Red" falls to the default branch
							// while "red" sets Color.RED.
							switch(args[0]) {
							case "white": 		meta.setColor(Color.WHITE); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "silver": 		meta.setColor(Color.SILVER); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "gray": 		meta.setColor(Color.GRAY); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "black": 		meta.setColor(Color.BLACK); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "red": 		meta.setColor(Color.RED); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "maroon": 		meta.setColor(Color.MAROON); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "yellow": 		meta.setColor(Color.YELLOW); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "olive": 		meta.setColor(Color.OLIVE); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "lime": 		meta.setColor(Color.LIME); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "green": 		meta.setColor(Color.GREEN); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "aqua": 		meta.setColor(Color.AQUA); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "teal": 		meta.setColor(Color.TEAL); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "blue": 		meta.setColor(Color.BLUE); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "navy": 		meta.setColor(Color.NAVY); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "purple": 		meta.setColor(Color.PURPLE); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "fuchsia": 	meta.setColor(Color.FUCHSIA); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							case "orange": 		meta.setColor(Color.ORANGE); item.setItemMeta(meta); p.sendMessage(prefix + "§5You made your Leather Armor §6" + args[0] + "§5."); return true;
							// An unknown name leaves the item unchanged and returns false, so
							// usage is shown after the error.
							default : p.sendMessage(prefix + "§cThere is no Color named §6" + args[0] + "§c."); return false;
							}
						}
						// Returns true even though nothing changed, so no usage text follows.
						p.sendMessage(prefix + "§cYou have to hold a Leather Armor Item in your hand!");
						return true;
					}
					p.sendMessage(prefix + "§cToo many or too few arguments!");
					return false;
				}
				// Denial returns true, so no usage text follows.
				p.sendMessage(prefix + "§cYou do not have enough permissions to perform"
						+ " this command!");
				return true;
			}
		}
		return false;
	}
}
