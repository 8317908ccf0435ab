package me.ids.aim;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class AIMBookAuthorCommand implements CommandExecutor{
	
	private AIM plugin;
	
	public AIMBookAuthorCommand(AIM plugin) {
		this.plugin = plugin;
	}
	
	String prefix = "§7[§9AIM§7]";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(label.equalsIgnoreCase("aimbookauthor")) {
				
				// AIM Book Author Command Permission Check //
				if(p.hasPermission("aim.book.author")) {
					
					// Too many or too few arguments check //
					/* aimbookauthor command structure:
					 * 					args[0]  
					 * 					|
					 * [ author ]
					 * 
					 * Note: hand
					 */
					if(args.length == 1) {
						
						// Written book in hand check //
						if(p.getInventory().getItemInMainHand().getType() == Material.WRITTEN_BOOK) {
							
							ItemStack item = p.getInventory().getItemInMainHand();
							BookMeta meta = (BookMeta) item.getItemMeta();
							// '&' colour codes are translated, so "&bName" becomes "§bName". The
							// meta must be written back for the change to reach the item.
							meta.setAuthor(ChatColor.translateAlternateColorCodes('&', args[0]));
							item.setItemMeta(meta);
							
							// The name is translated again for the confirmation, so the player
							// sees it in the same colours as stored.
							p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', args[0]) + "§5 was set to the Author of your Book.");
							return true;
						}
						// Returns if item in hand is not a written book //
						else {
							p.sendMessage(prefix + "§cYou have to hold a written book in your hand!");
							return true;
						}
					}
					// Returns if command structure is not correctly executed //
					else {
						p.sendMessage(prefix + "§cToo many or too few arguments!");
						return false;
					}
				}
				// Returns if Player is not permitted to perform this command //
				else {
					p.sendMessage(prefix + "§cYou do not have enough permissions to perform this command!");
					return true;
				}
				
			}
		}
		
		return false;
	}
}
