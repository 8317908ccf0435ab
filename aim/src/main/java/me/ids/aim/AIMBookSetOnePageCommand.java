package me.ids.aim;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class AIMBookSetOnePageCommand implements CommandExecutor{
	
	private AIM plugin;
	
	public AIMBookSetOnePageCommand(AIM plugin) {
		this.plugin = plugin;
	}
	
	String prefix = "§7[§9AIM§7]";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(label.equalsIgnoreCase("aimbooksetpage")) {
				
				// AIM Book Set One Page Command Permission Check //
				if(p.hasPermission("aim.book.setpage")) {
					
					// Less than one argument check //
					/* aimbooksetpage command structure:
					 * 			args[0]
					 * 			|
					 * [ ID ] [ ... ]
					 * 
					 * Note: hand
					 */
					
					if(args.length >= 1) {
						
						// Written book in hand check //
						if(p.getInventory().getItemInMainHand().getType() == Material.WRITTEN_BOOK) {
							ItemStack item = p.getInventory().getItemInMainHand();
							BookMeta meta = (BookMeta) item.getItemMeta();
							// args[0] is the page number, and Bukkit counts book pages from 1.
							int pn;
							try {
								pn = Integer.parseInt(args[0]);
							}
							// Returns if the page number is not a whole number //
							catch(NumberFormatException e) {
								p.sendMessage(prefix + "§cThe given number is not a valid whole number!");
								return true;
							}
							// Returns if the book has no such page //
							if(pn < 1 || pn > meta.getPageCount()) {
								p.sendMessage(prefix + "§cYour book has no page " + pn + "!");
								return true;
							}
							
							String page = "";
							
							// Space between the words //
							for(int i = 1; i < args.length; i++) {
								page = page + " " + ChatColor.translateAlternateColorCodes('&', args[i]);
							}
							
							// The meta is a copy, so setItemMeta below is needed for the page to
							// change on the held item.
							meta.setPage(pn, page);
							item.setItemMeta(meta);
							
							p.sendMessage(prefix + "§5Page " + pn + " was set.");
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
