/*
 * Handles the aimskullset command for players only. With the aim.skull.setowner permission and
 * exactly one argument, it changes the owner of the player head held in the main hand, editing
 * that stack in place instead of creating a new item.
 */
package me.ids.aim;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class AIMSkullSetOwnerCommand implements CommandExecutor {
	

	private AIM plugin;
	
	public AIMSkullSetOwnerCommand(AIM plugin) {
		this.plugin = plugin;
	}
	
	String prefix = "§7[§9AIM§7]";
	
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,	String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
				if(label.equalsIgnoreCase("aimskullset")) {
					if(p.hasPermission("aim.skull.setowner")) {
						if(args.length == 1) {
							// data value 3 is the player head variant
							if(p.getInventory().getItemInMainHand().getType() == Material.SKULL_ITEM && p.getInventory().getItemInMainHand().getDurability() == 3) {
								ItemStack item = p.getInventory().getItemInMainHand();
								SkullMeta meta = (SkullMeta) item.getItemMeta();
								meta.setOwner(args[0]);
								// The meta taken from the stack is a copy, so it must be written
								// back for the new owner to appear on the held item.
								item.setItemMeta(meta);
								p.sendMessage(prefix + "§6" + args[0] + " §5was set to the Owner of the Skull.");
								return true;
							} else {
								p.sendMessage(prefix + "§cYou have to hold a Player head in your hand!");
								return true;
							}
						} else {
							p.sendMessage(prefix + "§cToo many or too few arguments!");
							// Only this branch returns false, so Bukkit adds the usage text. A
							// wrong held item returns true with just the plugin's message.
							return false;
						}
					} else {
						p.sendMessage(prefix + "§cYou do not have enough permissions to perform this command!");
						return true;
					}
					
				}
			
		}
		return false;
	}
}
