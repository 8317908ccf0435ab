package me.ids.aim;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AIMNameCommand implements CommandExecutor{
	
	private AIM plugin;
	
	public AIMNameCommand(AIM plugin) {
		this.plugin = plugin;
	}
	
	String prefix = "§7[§9AIM§7]";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(label.equalsIgnoreCase("aimname")) {
				
				// AIM Item Name Command Permission Check //
				if(p.hasPermission("aim.name")) {
					
					// Less than one argument check //
					/* aimname command structure:
					 * 
					 * [ arg ][ arg ] ... [ arg ]
					 * 
					 * Note: hand
					 */
					if(args.length >= 1) {
						
						// Item in hand air check //
						if(p.getInventory().getItemInMainHand().getType() != Material.AIR) {
							
							ItemStack item = p.getInventory().getItemInMainHand();
							ItemMeta meta = item.getItemMeta();
							// The words are joined by single spaces and their '&' codes become
							// colour codes. The meta must be written back to reach the item.
							meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', String.join(" ", args)));
							item.setItemMeta(meta);
							
							p.sendMessage(prefix + "§5The Name of your Item was set.");
							return true;
						}
						// Returns if hand is empty //
						else {
							p.sendMessage(prefix + "§cYou have nothing in your hand!");
							return true;
						}
					}
					// Returns if command structure is not correctly executed //
					else {
						p.sendMessage(prefix + "§cToo few arguments!");
						return false;
					}
				}
				// Returns if Player is not permitted to perform this command //
				else {
					p.sendMessage(prefix + "§cYou have not enough permissions to perform this command!");
					return true;
				}
			}
		}
		
		return false;
	}
}
