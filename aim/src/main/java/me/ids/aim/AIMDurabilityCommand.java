package me.ids.aim;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class AIMDurabilityCommand implements CommandExecutor{
	
private AIM plugin;
	
	public AIMDurabilityCommand(AIM plugin) {
		this.plugin = plugin;
	}
	
	String prefix = "§7[§9AIM§7]";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(label.equalsIgnoreCase("aimdurability")) {
				
				// AIM Item Durability Command Permission Check //
				if(p.hasPermission("aim.durability")) {
					
					// Too many or too few arguments check //
					/* aimdurability command structure:
					 * 					args[0]
					 * 					|
					 * [ Durability ]
					 * 
					 * Note: hand
					 */
					if(args.length == 1) {
						
						// Item in hand air check //
						if(p.getInventory().getItemInMainHand().getType() != Material.AIR) {
						
							// Check if durability is too high //
							long test;
							try {
								test = Long.parseLong(args[0]);
							}
							// Returns if the durability is not a whole number //
							catch(NumberFormatException e) {
								p.sendMessage(prefix + "§cThe given number is not a valid whole number!");
								return true;
							}
							// Returns if the durability is too low for a short value //
							if(test < Short.MIN_VALUE) {
								p.sendMessage(prefix + "§cThe given number is too low, it has to be at least " + Short.MIN_VALUE + "!");
								return true;
							}
							// The argument is parsed as a long first, so a value beyond short
							// range, e.g. 40000, is rejected here instead of failing in
							// Short.parseShort. 32767 itself is also rejected.
							if(test < Short.MAX_VALUE) {
								
								short durability = Short.parseShort(args[0]);
								ItemStack item = p.getInventory().getItemInMainHand();
								// The value is the damage stored on the stack, and 0 means
								// undamaged.
								item.setDurability(durability);
						
								p.sendMessage(prefix + "§5The Durability of your Item was set.");
								return true;
							}
							else {
								p.sendMessage(prefix + "§cThe given number is too high, it has to be lower than " + Short.MAX_VALUE + "!");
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
		
		// Console and other non-player senders end here with the usage result.
		return false;
	}
}
