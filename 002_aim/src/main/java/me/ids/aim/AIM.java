package me.ids.aim;

import org.bukkit.plugin.java.JavaPlugin;

public class AIM extends JavaPlugin{
	
	public void onEnable() {
		System.out.println("[AIM] Activated AIM.");
		
		// Registration runs once per enable. An exception on one name stops the executors after it
		// from being set.
		registerCommands();
	}
	
	public void onDisable() {
		System.out.println("[AIM] Deactivated AIM.");
	}
	
	/**
	 * Each name must be declared in the plugin description. getCommand returns null for a name
	 * that is not declared, and setExecutor would then throw. Every executor is given this plugin
	 * instance.
	 */
	public void registerCommands() {
		// AIM Enchant Command Registration //
		AIMEnchantCommand cAIMEnchantCommand = new AIMEnchantCommand(this);
		getCommand("aimenchant").setExecutor(cAIMEnchantCommand);
		// AIM Name Command Registration //
		AIMNameCommand cAIMNameCommand = new AIMNameCommand(this);
		getCommand("aimname").setExecutor(cAIMNameCommand);
		// AIM Lore Command Registration //
		AIMLoreCommand cAIMLoreCommand = new AIMLoreCommand(this);
		getCommand("aimlore").setExecutor(cAIMLoreCommand);
		// AIM Amount Command Registration //
		AIMAmountCommand cAIMAmountCommand = new AIMAmountCommand(this);
		getCommand("aimamount").setExecutor(cAIMAmountCommand);
		// AIM Durability Command Registration //
		AIMDurabilityCommand cAIMDurabilityCommand = new AIMDurabilityCommand(this);
		getCommand("aimdurability").setExecutor(cAIMDurabilityCommand);
		// AIM Book Author Command Registration //
		AIMBookAuthorCommand cAIMBookAuthorCommand = new AIMBookAuthorCommand(this);
		getCommand("aimbookauthor").setExecutor(cAIMBookAuthorCommand);
		// AIM Book Add a page Command Registration //
		AIMBookAddPageCommand cAIMBookAddPageCommand = new AIMBookAddPageCommand(this);
		getCommand("aimbookaddpage").setExecutor(cAIMBookAddPageCommand);
		// AIM Book Set one page Command Registration //
		AIMBookSetOnePageCommand cAIMBookSetOnePageCommand = new AIMBookSetOnePageCommand(this);
		getCommand("aimbooksetpage").setExecutor(cAIMBookSetOnePageCommand);
		// AIM Book Clear Command Registration //
		AIMBookClearCommand cAIMBookClearCommand = new AIMBookClearCommand(this);
		getCommand("aimbookclear").setExecutor(cAIMBookClearCommand);
	}
	
}
