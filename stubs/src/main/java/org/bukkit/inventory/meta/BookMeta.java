/* Stand-in for the Bukkit 1.12 API (not the API itself): only the members that AIM, its tests and the stand-in server call. */
package org.bukkit.inventory.meta;

import java.util.List;

public interface BookMeta extends ItemMeta {
	String getAuthor();

	void setAuthor(String author);

	List<String> getPages();

	int getPageCount();

	void addPage(String... pages);

	/** Pages count from 1; a page the book does not have throws IllegalArgumentException. */
	void setPage(int page, String data);

	void setPages(String... pages);
}
