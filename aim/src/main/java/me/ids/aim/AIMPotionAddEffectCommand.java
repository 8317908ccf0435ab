/*
 * Adds one custom effect, chosen by name, to the potion in the player's main hand. onCommand
 * checks in order that the sender is a player, the label matches, the permission is held, exactly
 * four arguments are given, the held item is a normal, splash or lingering potion, and the second
 * and third arguments parse as int. The first argument then selects a case that maps the name to a
 * PotionEffectType, builds the effect, adds it to the item's PotionMeta and writes that meta back.
 * The fourth argument decides whether an effect of the same type already on the potion is
 * replaced.
 */
package me.ids.aim;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Its only fields are the message prefix and the plugin reference passed to the constructor; each
 * call works on whatever the sender holds at that moment.
 */
public class AIMPotionAddEffectCommand implements CommandExecutor{
	
	/**
	 * Legacy § formatting codes colour the tag, and every message is appended straight after the
	 * closing bracket, so each message's own § code starts its text with no space between.
	 */
	String prefix = "§7[§9AIM§7]";
	private AIM plugin;

    public AIMPotionAddEffectCommand(AIM plugin) {
        this.plugin = plugin;
    }

	/**
	 * Returns true once the argument count has passed, including every refusal after that point,
	 * so Bukkit shows no usage text then; non-players, a different label, a missing permission or
	 * a wrong argument count return false, which makes Bukkit also print the command's usage.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// label is the alias actually typed, compared ignoring case, so running the command
			// under any other alias falls through to the final return false.
			if(label.equalsIgnoreCase("aimpotionaddeffect")) {
				if(p.hasPermission("aim.potion.addeffect")) {
					// The arguments are effect name, duration, amplifier and overwrite flag, in
					// that order.
					if(args.length == 4) {
						// Any material other than these three potion types is refused here, and
						// this check is what lets the PotionMeta cast below succeed.
						if(p.getInventory().getItemInMainHand().getType() != Material.POTION && 
								p.getInventory().getItemInMainHand().getType() != Material.LINGERING_POTION && 
								p.getInventory().getItemInMainHand().getType() != Material.SPLASH_POTION) {
							p.sendMessage(prefix + "§cYou have to hold a potion in your hand!");
							return true;
						}
						// Every effect below reads args[1] and args[2] as int.
						try {
							// Parsed only to validate; the result is discarded and each case
							// parses again. Text such as "10s" or a value past int range such as
							// 3000000000 throws here, while a negative number such as -5 passes.
							Integer.parseInt(args[1]);
							Integer.parseInt(args[2]);
						} catch (NumberFormatException e) {
							p.sendMessage(prefix + "§cThe duration and the amplifier have to be whole numbers!");
							return true;
						}
						// The stack is only fetched after validation, so a rejected call neither
						// reads nor changes the potion.
						ItemStack item = p.getInventory().getItemInMainHand();
						// Changes made to this meta reach the held potion only through the
						// setItemMeta call in each case.
						PotionMeta meta = (PotionMeta) item.getItemMeta();
						// Names match exactly and case-sensitively, so "Speed" or "jump_boost"
						// reach the default branch; several names differ from the enum they map
						// to, such as strength to INCREASE_DAMAGE and haste to FAST_DIGGING.
						switch (args[0]) {
						case "speed":
							// args[1] is the duration in ticks and args[2] is the zero-based
							// amplifier, both checked above to parse as int. For example, "600 1"
							// gives 30 seconds at level II.
							PotionEffect speed = new PotionEffect(PotionEffectType.SPEED, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							// Boolean.parseBoolean gives true only for "true" in any letter case,
							// so a fourth argument such as "yes" or "1" means false and an
							// existing speed effect on the potion is not replaced.
							meta.addCustomEffect(speed, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							// Writes the edited meta back; without this the new effect would not
							// appear on the held potion.
							item.setItemMeta(meta);
							// Each case returns, so no case falls through into the next.
							return true;
						case "slowness":
							// Each remaining case repeats the speed pattern with its own
							// PotionEffectType; here slowness maps to SLOW.
							PotionEffect slowness = new PotionEffect(PotionEffectType.SLOW, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(slowness, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "jumpboost":
							// jumpboost maps to JUMP.
							PotionEffect jumpboost = new PotionEffect(PotionEffectType.JUMP, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(jumpboost, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "nausea":
							// nausea maps to CONFUSION.
							PotionEffect nausea = new PotionEffect(PotionEffectType.CONFUSION, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(nausea, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "hunger":
							PotionEffect hunger = new PotionEffect(PotionEffectType.HUNGER, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(hunger, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "invisibility":
							PotionEffect invisibility = new PotionEffect(PotionEffectType.INVISIBILITY, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(invisibility, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "strength":
							PotionEffect strength = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(strength, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "heal":
							// heal and harm still require the duration argument and pass it
							// through like every other case.
							PotionEffect heal = new PotionEffect(PotionEffectType.HEAL, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(heal, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "harm":
							PotionEffect harm = new PotionEffect(PotionEffectType.HARM, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(harm, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "luck":
							PotionEffect luck = new PotionEffect(PotionEffectType.LUCK, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(luck, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "resistance":
							// resistance maps to DAMAGE_RESISTANCE.
							PotionEffect resistance = new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(resistance, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "saturation":
							PotionEffect saturation = new PotionEffect(PotionEffectType.SATURATION, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(saturation, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "glowing":
							PotionEffect glowing = new PotionEffect(PotionEffectType.GLOWING, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(glowing, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "levitation":
							PotionEffect levitation = new PotionEffect(PotionEffectType.LEVITATION, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(levitation, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "waterbreathing":
							PotionEffect waterbreathing = new PotionEffect(PotionEffectType.WATER_BREATHING, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(waterbreathing, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "fireresistance":
							PotionEffect fireresistance = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(fireresistance, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "wither":
							PotionEffect wither = new PotionEffect(PotionEffectType.WITHER, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(wither, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "absorption":
							PotionEffect absorption = new PotionEffect(PotionEffectType.ABSORPTION, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(absorption, Boolean.parseBoolean(args[3]));
							// Here the meta is written back before the message is sent; both
							// happen within this call, so the player sees the same result as in
							// the other cases.
							item.setItemMeta(meta);
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							return true;
						case "regeneration":
							PotionEffect regeneration = new PotionEffect(PotionEffectType.REGENERATION, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(regeneration, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "poison":
							PotionEffect poison = new PotionEffect(PotionEffectType.POISON, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(poison, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "unluck":
							PotionEffect unluck = new PotionEffect(PotionEffectType.UNLUCK, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(unluck, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "nightvision":
							PotionEffect nightvision = new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(nightvision, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "maxhealth":
							// maxhealth maps to HEALTH_BOOST.
							PotionEffect maxhealth = new PotionEffect(PotionEffectType.HEALTH_BOOST, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(maxhealth, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "weakness":
							PotionEffect weakness = new PotionEffect(PotionEffectType.WEAKNESS, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(weakness, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "haste":
							PotionEffect haste = new PotionEffect(PotionEffectType.FAST_DIGGING, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(haste, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "blindness":
							PotionEffect blindness = new PotionEffect(PotionEffectType.BLINDNESS, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(blindness, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						case "miningfatigue":
							// miningfatigue maps to SLOW_DIGGING.
							PotionEffect miningfatigue = new PotionEffect(PotionEffectType.SLOW_DIGGING, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
							meta.addCustomEffect(miningfatigue, Boolean.parseBoolean(args[3]));
							p.sendMessage(prefix + "§5You added the Effect §6" + args[0] + "§5.");
							item.setItemMeta(meta);
							return true;
						// Reached for any name not listed above; setItemMeta is never called, so
						// the potion is left unchanged, and returning true shows only this
						// message.
						default:
							p.sendMessage(prefix + "§cNo enchantment named §6" + args[0] + "§cexists!");
							return true;
						}
					}else {
						// Returning false makes Bukkit follow this message with the command's
						// usage text, for example after "/aimpotionaddeffect speed 600".
						p.sendMessage(prefix + "§cToo many or too few arguments!");
						return false;
					}
				}else {
					p.sendMessage(prefix + "§cYou do not have enough permissions to perform this command.");
					// Also returns false, so the usage text follows the permission message.
					return false;
				}
			}
		}
		// Reached by non-player senders such as the console and by labels other than
		// aimpotionaddeffect.
		return false;
	}

}
