package me.ids.aim;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class AIMBookClearCommand implements CommandExecutor{
	
	private AIM plugin;
	
	public AIMBookClearCommand(AIM plugin) {
		this.plugin = plugin;
	}
	
	String prefix = "§7[§9AIM§7]";
	
	/**
	 * This command takes no arguments. Any that are given are ignored, so it never returns the
	 * usage result.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(label.equalsIgnoreCase("aimbookclear")) {
				
				// AIM Book Clear Command Permission Check //
				if(p.hasPermission("aim.book.clear")) {
					
					/* aimbookclear command structure:
					 * 
					 * (no arguments)
					 * 
					 * Note: hand
					 */
					
					// Written book in hand check //
					if(p.getInventory().getItemInMainHand().getType() == Material.WRITTEN_BOOK) {
						
						ItemStack item = p.getInventory().getItemInMainHand();
						BookMeta meta = (BookMeta) item.getItemMeta();
						// This leaves the book with one empty page rather than none.
						meta.setPages("");
						item.setItemMeta(meta);
						
						p.sendMessage(prefix + "§5Your written book was cleared.");
						return true;
					}
					// Returns if item in hand is not a written book //
					else {
						p.sendMessage(prefix + "§cYou have to hold a written book in your hand!");
						return true;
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
