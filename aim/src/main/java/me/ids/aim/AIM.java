package me.ids.aim;

import org.bukkit.plugin.java.JavaPlugin;

public class AIM extends JavaPlugin {

	@Override
	public void onEnable() {
		System.out.println("[AIM] Activated AIM.");
		
		this.registerCommands();
	}
	
	@Override
	public void onDisable() {
		System.out.println("[AIM] Deactivated AIM.");
	}
	
	/**
	 * Every name passed to getCommand must be declared in plugin.yml. getCommand returns null for
	 * an undeclared name, so the chained setExecutor would throw and enabling would fail. Each
	 * executor also compares the typed label with this same name, so renaming a command means
	 * changing both places.
	 */
	public void registerCommands() {
		
		me.ids.aim.AIMEnchantCommand enchant = new me.ids.aim.AIMEnchantCommand(this);
		this.getCommand("aimenchant").setExecutor(enchant);
		
		me.ids.aim.AIMNameCommand name = new me.ids.aim.AIMNameCommand(this);
		this.getCommand("aimname").setExecutor(name);
		
		me.ids.aim.AIMLoreCommand lore = new me.ids.aim.AIMLoreCommand(this);
		this.getCommand("aimlore").setExecutor(lore);
		
		me.ids.aim.AIMAmountCommand amount = new me.ids.aim.AIMAmountCommand(this);
		this.getCommand("aimamount").setExecutor(amount);
		
		me.ids.aim.AIMDurabilityCommand durability = new me.ids.aim.AIMDurabilityCommand(this);
		this.getCommand("aimdurability").setExecutor(durability);
		
		me.ids.aim.AIMBookAuthorCommand author = new me.ids.aim.AIMBookAuthorCommand(this);
		this.getCommand("aimbookauthor").setExecutor(author);
		
		me.ids.aim.AIMBookAddPageCommand addpage = new me.ids.aim.AIMBookAddPageCommand(this);
		this.getCommand("aimbookaddpage").setExecutor(addpage);
		
		me.ids.aim.AIMBookSetOnePageCommand singlepage = new me.ids.aim.AIMBookSetOnePageCommand(this);
		this.getCommand("aimbooksetpage").setExecutor(singlepage);
		
		me.ids.aim.AIMBookClearCommand clear = new me.ids.aim.AIMBookClearCommand(this);
		this.getCommand("aimbookclear").setExecutor(clear);
		
		me.ids.aim.AIMSkullSetOwnerCommand setowenr = new me.ids.aim.AIMSkullSetOwnerCommand(this);
		this.getCommand("aimskullset").setExecutor(setowenr);
		
		me.ids.aim.AIMSkullGetOwnerCommand getowner = new me.ids.aim.AIMSkullGetOwnerCommand(this);
		this.getCommand("aimskullget").setExecutor(getowner);
		
		me.ids.aim.AIMSkullGiveSkullCommand giveowner = new me.ids.aim.AIMSkullGiveSkullCommand(this);
		this.getCommand("aimskullgive").setExecutor(giveowner);
		
		me.ids.aim.AIMLeatherSetColorCommand setcolor = new me.ids.aim.AIMLeatherSetColorCommand(this);
		this.getCommand("aimleathercolor").setExecutor(setcolor);
		
		me.ids.aim.AIMLeatherSetRGBColorCommand setrgb = new me.ids.aim.AIMLeatherSetRGBColorCommand(this);
		this.getCommand("aimleatherrgb").setExecutor(setrgb);
		
		me.ids.aim.AIMPotionAddEffectCommand addeffect = new me.ids.aim.AIMPotionAddEffectCommand(this);
		this.getCommand("aimpotionaddeffect").setExecutor(addeffect);
		
		me.ids.aim.AIMPotionClearCommand clearcmd = new me.ids.aim.AIMPotionClearCommand(this);
		this.getCommand("aimpotionclear").setExecutor(clearcmd);
	}
}
