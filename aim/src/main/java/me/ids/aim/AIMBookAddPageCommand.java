package me.ids.aim;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class AIMBookAddPageCommand implements CommandExecutor{
	
	private AIM plugin;
	
	public AIMBookAddPageCommand(AIM plugin) {
		this.plugin = plugin;
	}
	
	String prefix = "§7[§9AIM§7]";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(label.equalsIgnoreCase("aimbookaddpage")) {
				
				// AIM Add a page Command Permission Check //
				if(p.hasPermission("aim.book.addpage")) {
					
					// Less than one argument check //
					/* aimbookaddpage command structure:
					 * 
					 * [ arg ][ arg ] ... [ arg ]
					 * 
					 * Note: hand
					 */
					
					if(args.length >= 1) {
						
						// Written book in hand check //
						if(p.getInventory().getItemInMainHand().getType() == Material.WRITTEN_BOOK) {
							
							String addpage = "";
							ItemStack item = p.getInventory().getItemInMainHand();
							// The cast holds because the type was checked to be WRITTEN_BOOK.
							// Edits to meta only reach the item when written back through
							// setItemMeta.
							BookMeta meta = (BookMeta) item.getItemMeta();
							
							// Every word gets a leading space and its '&' codes become colour
							// codes, so "Hi &aall" gives the page " Hi §aall".
							for(int i = 0; i < args.length; i++) {
								addpage = addpage + " " + ChatColor.translateAlternateColorCodes('&', args[i]);
								
							}
							
							// The new page goes after the last existing page.
							meta.addPage(addpage);
							item.setItemMeta(meta);
							
							p.sendMessage(prefix + "§5One page was added to your book.");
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
						p.sendMessage(prefix + "§cToo few arguments!");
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
