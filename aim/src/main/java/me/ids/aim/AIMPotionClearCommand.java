/*
 * Removes all custom effects from the potion in the player's main hand, after the same order of
 * checks as the add-effect command: player sender, matching label, permission, no arguments, and a
 * normal, splash or lingering potion in hand. The cleared meta is written back before the
 * confirmation is sent.
 */
package me.ids.aim;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;

public class AIMPotionClearCommand implements CommandExecutor{
	private AIM plugin;

    public AIMPotionClearCommand(AIM plugin) {
        this.plugin = plugin;
    }
    
	String prefix = "§7[§9AIM§7]";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(label.equalsIgnoreCase("aimpotionclear")) {
				if(p.hasPermission("aim.potion.clear")) {
					// Any argument is refused; "/aimpotionclear all" gets the message plus usage
					// text.
					if(args.length == 0) {
						if(p.getInventory().getItemInMainHand().getType() != Material.POTION && 
								p.getInventory().getItemInMainHand().getType() != Material.LINGERING_POTION && 
									p.getInventory().getItemInMainHand().getType() != Material.SPLASH_POTION) {
							p.sendMessage(prefix + "§cYou have to hold a Potion in your hand!");
							return true;
						}
						ItemStack item = p.getInventory().getItemInMainHand();
						PotionMeta meta = (PotionMeta) item.getItemMeta();
						// Clearing a potion that has no custom effects still reaches the success
						// message below.
						meta.clearCustomEffects();
						// Without this write-back the cleared list would not reach the held
						// potion.
						item.setItemMeta(meta);
						p.sendMessage(prefix + "§5You cleared all Custom Effects of your Potion!");
						return true;
					}else {
						p.sendMessage(prefix + "§cToo many arguments!");
						return false;
					}
				}else {
					p.sendMessage(prefix + "§cYou do not have enough permissions to perform this command!");
					// Unlike a wrong argument count, a missing permission returns true, so no
					// usage text follows.
					return true;
				}
			}
		}
		return false;
	}

}
