/* Stand-in for the Bukkit 1.12 API (not the API itself): only the members that AIM, its tests and the stand-in server call. */
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta {
	String getDisplayName();

	void setDisplayName(String name);

	List<String> getLore();

	void setLore(List<String> lore);

	int getEnchantLevel(Enchantment ench);

	/** A second add of the same enchantment replaces its level. */
	boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);
}
