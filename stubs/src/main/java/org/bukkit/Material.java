/* Stand-in for the Bukkit 1.12 API (not the API itself): only the members that AIM, its tests and the stand-in server call. */
package org.bukkit;

public enum Material {
	AIR, DIAMOND_SWORD, WRITTEN_BOOK, LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS,
	POTION, SPLASH_POTION, LINGERING_POTION, SKULL_ITEM
}
