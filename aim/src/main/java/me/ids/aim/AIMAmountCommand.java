package me.ids.aim;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class AIMAmountCommand implements CommandExecutor{
	
	private AIM plugin;
	
	public AIMAmountCommand(AIM plugin) {
		this.plugin = plugin;
	}
	
	String prefix = "§7[§9AIM§7]";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(label.equalsIgnoreCase("aimamount")) {
				
				// AIM Item Amount Command Permission Check //
				if(p.hasPermission("aim.amount")) {
					
					// Too many or too few arguments check //
					/* aimamount command structure:
					 * 					args[0]
					 * 					|
					 * [ amount ]
					 * 
					 * Note: hand
					 */
					if(args.length == 1) {
						
						// Item in hand air check //
						if(p.getInventory().getItemInMainHand().getType() != Material.AIR) {
							// Check if amount is too high, it has to fit into an int value //
							long test;
							try {
								test = Long.parseLong(args[0]);
							}
							// Returns if the amount is not a whole number //
							catch(NumberFormatException e) {
								p.sendMessage(prefix + "§cThe given number is not a valid whole number!");
								return true;
							}
							// Returns if the amount is too low for an int value //
							if(test < Integer.MIN_VALUE) {
								p.sendMessage(prefix + "§cThe given number is too low, it has to be at least " + Integer.MIN_VALUE + "!");
								return true;
							}
							// The argument is parsed as a long first, so a number beyond int
							// range, e.g. 3000000000, is rejected here instead of failing in
							// Integer.parseInt. 2147483647 itself is also rejected.
							if(test < Integer.MAX_VALUE) {
							
								ItemStack item = p.getInventory().getItemInMainHand();
								int amount = Integer.parseInt(args[0]);
								item.setAmount(amount);
						
								p.sendMessage(prefix + "§5The Amount of your Item was set.");
								return true;
							}
							else {
								p.sendMessage(prefix + "§cThe given number is too high, it has to be lower than " + Integer.MAX_VALUE + "!");
								return true;
							}
						}
						// Returns if hand is empty //
						else {
							p.sendMessage(prefix + "§cYou have nothing in your hand!");
							return true;
						}
					}
					// Returns if command structure is not correctly executed //
					else {
						p.sendMessage(prefix + "§cToo many or too few arguments!");
						// Returning false makes Bukkit print the usage text from the plugin
						// description. The other branches return true, so only their own message
						// is shown.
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
		
		// Console and other non-player senders end here, as does any label other than aimamount in
		// any letter case.
		return false;
	}
}
