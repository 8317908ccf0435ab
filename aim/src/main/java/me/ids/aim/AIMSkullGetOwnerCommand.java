/*
 * Tells the player the owner name stored on the player head held in the main hand. After the
 * player, label, permission and no-argument checks, the item must be SKULL_ITEM with durability 3,
 * the value this command pairs with its player-head message; the owner is then read from its
 * SkullMeta.
 */
package me.ids.aim;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class AIMSkullGetOwnerCommand implements CommandExecutor{
	private AIM plugin;

    public AIMSkullGetOwnerCommand(AIM plugin) {
        this.plugin = plugin;
    }
    
	String prefix = "§7[§9AIM§7]";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// The label checked is aimskullget, so only that alias, in any letter case, runs the
			// command.
			if(label.equalsIgnoreCase("aimskullget")) {
				if(p.hasPermission("aim.skull.getowner")) {
					if(args.length == 0) {
						// Both conditions must hold: a SKULL_ITEM with any other durability, such
						// as 0, is refused.
						if(p.getInventory().getItemInMainHand().getType() == Material.SKULL_ITEM && p.getInventory().getItemInMainHand().getDurability() == 3) {
							ItemStack item = p.getInventory().getItemInMainHand();
							SkullMeta meta = (SkullMeta) item.getItemMeta();
							p.sendMessage(prefix + "§6" + meta.getOwner() + " §5is the Owner of the Skull.");
							return true;
						}else {
							p.sendMessage(prefix + "§cYou have to hold a Player head in your hand!");
							return true;
						}
					}else {
						p.sendMessage(prefix + "§cToo many arguments!");
						return false;
					}
				}else {
					p.sendMessage(prefix + "§cYou do not have enough permissions to perform this command!");
					// Returns true, so no usage text follows this message.
					return true;
				}
			}
		}
		return false;
	}

}
