/* Stand-in for the Bukkit 1.12 API (not the API itself): only the members that AIM, its tests and the stand-in server call. */
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.potion.PotionEffect;

public interface PotionMeta extends ItemMeta {
	List<PotionEffect> getCustomEffects();

	/** An effect of a type the potion has replaces it only when overwrite is true; else it returns false. */
	boolean addCustomEffect(PotionEffect effect, boolean overwrite);

	boolean clearCustomEffects();
}
