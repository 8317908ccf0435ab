/* Stand-in for the Bukkit 1.12 API (not the API itself): only the members that AIM, its tests and the stand-in server call. */
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
	@Deprecated
	String getOwner();

	@Deprecated
	boolean setOwner(String owner);
}
