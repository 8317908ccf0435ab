/* Stand-in for the Bukkit 1.12 API (not the API itself): only the members that AIM, its tests and the stand-in server call. */
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
	/** The held stack itself, an AIR stack when the hand is empty. */
	ItemStack getItemInMainHand();

	void setItemInMainHand(ItemStack item);

	/** Returns the stacks that found no room, by their index in the arguments. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
