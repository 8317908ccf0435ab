/* Stand-in for the item meta that a Bukkit server makes (not a server): a plain ItemMeta and the four kinds that AIM casts to. */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;

/**
 * Unlike a Bukkit server, this stub's addEnchant ignores ignoreLevelRestriction and stores any
 * level. Skull.setOwner accepts any name and always returns true. An uncoloured leather meta
 * returns null from getColor instead of the default leather colour.
 */
public class StandInMeta implements ItemMeta, Cloneable {
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

	/** A fresh meta of the kind that the material has, null for AIR. */
	public static StandInMeta of(Material type) {
		switch (type) {
		case AIR:
			return null;
		case WRITTEN_BOOK:
			return new Book();
		case LEATHER_HELMET:
		case LEATHER_CHESTPLATE:
		case LEATHER_LEGGINGS:
		case LEATHER_BOOTS:
			return new Leather();
		case POTION:
		case SPLASH_POTION:
		case LINGERING_POTION:
			return new Potion();
		case SKULL_ITEM:
			return new Skull();
		default:
			return new StandInMeta();
		}
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	public int getEnchantLevel(Enchantment ench) {
		return enchants.getOrDefault(ench, 0);
	}

	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		return !Integer.valueOf(level).equals(enchants.put(ench, level));
	}

	@Override
	public StandInMeta clone() {
		try {
			StandInMeta copy = (StandInMeta) super.clone();
			copy.enchants = new LinkedHashMap<>(enchants);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return "name " + displayName + ", lore " + lore + ", enchantments " + enchants;
	}

	static class Book extends StandInMeta implements BookMeta {
		private String author;
		private List<String> pages = new ArrayList<>();

		public String getAuthor() {
			return author;
		}

		public void setAuthor(String author) {
			this.author = author;
		}

		public List<String> getPages() {
			return new ArrayList<>(pages);
		}

		public int getPageCount() {
			return pages.size();
		}

		public void addPage(String... added) {
			pages.addAll(Arrays.asList(added));
		}

		public void setPage(int page, String data) {
			if (page < 1 || page > pages.size()) {
				throw new IllegalArgumentException("Invalid page number " + page + "/" + pages.size());
			}
			pages.set(page - 1, data);
		}

		public void setPages(String... replacing) {
			pages = new ArrayList<>(Arrays.asList(replacing));
		}

		@Override
		public Book clone() {
			Book copy = (Book) super.clone();
			copy.pages = new ArrayList<>(pages);
			return copy;
		}

		@Override
		public String toString() {
			return super.toString() + ", author " + author + ", pages " + pages;
		}
	}

	static class Leather extends StandInMeta implements LeatherArmorMeta {
		private Color color;

		public Color getColor() {
			return color;
		}

		public void setColor(Color color) {
			this.color = color;
		}

		@Override
		public String toString() {
			return super.toString() + ", colour " + color;
		}
	}

	static class Potion extends StandInMeta implements PotionMeta {
		private List<PotionEffect> effects = new ArrayList<>();

		public List<PotionEffect> getCustomEffects() {
			return new ArrayList<>(effects);
		}

		public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
			for (int i = 0; i < effects.size(); i++) {
				if (effects.get(i).getType() == effect.getType()) {
					if (overwrite) {
						effects.set(i, effect);
					}
					return overwrite;
				}
			}
			return effects.add(effect);
		}

		public boolean clearCustomEffects() {
			boolean had = !effects.isEmpty();
			effects.clear();
			return had;
		}

		@Override
		public Potion clone() {
			Potion copy = (Potion) super.clone();
			copy.effects = new ArrayList<>(effects);
			return copy;
		}

		@Override
		public String toString() {
			return super.toString() + ", effects " + effects;
		}
	}

	static class Skull extends StandInMeta implements SkullMeta {
		private String owner;

		public String getOwner() {
			return owner;
		}

		public boolean setOwner(String owner) {
			this.owner = owner;
			return true;
		}

		@Override
		public String toString() {
			return super.toString() + ", owner " + owner;
		}
	}
}
