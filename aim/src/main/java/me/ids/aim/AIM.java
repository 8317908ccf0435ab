/*
 * Plugin entry point: enabling prints an activation line to standard output and then binds a new
 * executor, each given this plugin, to each of sixteen command names. Disabling only prints a
 * second line. The server later sends a typed command to the executor stored on the PluginCommand
 * that getCommand returned.
 */
package me.ids.aim;

import org.bukkit.plugin.java.JavaPlugin;

public class AIM extends JavaPlugin {

	@Override
	public void onEnable() {
		// Printed straight to System.out rather than through a logger, and AIMTest captures
		// standard output and looks for this exact text.
		System.out.println("[AIM] Activated AIM.");
		
		// Runs after the print, so a command missing from plugin.yml fails enabling with the
		// activation line already written.
		this.registerCommands();
	}
	
	@Override
	public void onDisable() {
		// AIMTest looks for this exact text after disabling.
		System.out.println("[AIM] Deactivated AIM.");
	}
	
	/**
	 * Every name passed to getCommand must be declared in plugin.yml. getCommand returns null for
	 * an undeclared name, so the chained setExecutor would throw and enabling would fail. Each
	 * executor also compares the typed label with this same name, so renaming a command means
	 * changing both places.
	 */
	public void registerCommands() {
		
		AIMEnchantCommand enchant = new AIMEnchantCommand(this);
		this.getCommand("aimenchant").setExecutor(enchant);
		
		AIMNameCommand name = new AIMNameCommand(this);
		this.getCommand("aimname").setExecutor(name);
		
		AIMLoreCommand lore = new AIMLoreCommand(this);
		this.getCommand("aimlore").setExecutor(lore);
		
		AIMAmountCommand amount = new AIMAmountCommand(this);
		this.getCommand("aimamount").setExecutor(amount);
		
		AIMDurabilityCommand durability = new AIMDurabilityCommand(this);
		this.getCommand("aimdurability").setExecutor(durability);
		
		AIMBookAuthorCommand author = new AIMBookAuthorCommand(this);
		this.getCommand("aimbookauthor").setExecutor(author);
		
		AIMBookAddPageCommand addpage = new AIMBookAddPageCommand(this);
		this.getCommand("aimbookaddpage").setExecutor(addpage);
		
		// Here and for the skull commands the command name does not follow the class name, so find
		// a registration by its string.
		AIMBookSetOnePageCommand singlepage = new AIMBookSetOnePageCommand(this);
		this.getCommand("aimbooksetpage").setExecutor(singlepage);
		
		AIMBookClearCommand bookclear = new AIMBookClearCommand(this);
		this.getCommand("aimbookclear").setExecutor(bookclear);
		
		AIMSkullSetOwnerCommand setowner = new AIMSkullSetOwnerCommand(this);
		this.getCommand("aimskullset").setExecutor(setowner);
		
		AIMSkullGetOwnerCommand getowner = new AIMSkullGetOwnerCommand(this);
		this.getCommand("aimskullget").setExecutor(getowner);
		
		AIMSkullGiveSkullCommand giveskull = new AIMSkullGiveSkullCommand(this);
		this.getCommand("aimskullgive").setExecutor(giveskull);
		
		AIMLeatherSetColorCommand setcolor = new AIMLeatherSetColorCommand(this);
		this.getCommand("aimleathercolor").setExecutor(setcolor);
		
		AIMLeatherSetRGBColorCommand setrgb = new AIMLeatherSetRGBColorCommand(this);
		this.getCommand("aimleatherrgb").setExecutor(setrgb);
		
		AIMPotionAddEffectCommand addeffect = new AIMPotionAddEffectCommand(this);
		this.getCommand("aimpotionaddeffect").setExecutor(addeffect);
		
		AIMPotionClearCommand potionclear = new AIMPotionClearCommand(this);
		this.getCommand("aimpotionclear").setExecutor(potionclear);
	}
}
