/* Stand-in for the Bukkit 1.12 API (not the API itself): only the members that AIM, its tests and the stand-in server call. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandInMeta;

public class ItemStack {
	private final Material type;
	private int amount = 1;
	private short durability;
	/** Null until a meta is set: the item then has the fresh meta of its kind. */
	private StandInMeta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/** A copy of the item's meta, of the kind its material has; null for AIR. */
	public ItemMeta getItemMeta() {
		return meta != null ? meta.clone() : StandInMeta.of(type);
	}

	/** Stores a copy, so later edits of the given meta do not reach the item. */
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : ((StandInMeta) itemMeta).clone();
		return true;
	}

	@Override
	public String toString() {
		ItemMeta shown = getItemMeta();
		return type + " x" + amount + ", damage " + durability + (shown == null ? "" : ", " + shown);
	}
}
