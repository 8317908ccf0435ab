/*
 * Handles the aimenchant chat command, which puts an enchantment at a chosen level onto the item a
 * player holds in the main hand. onCommand runs a chain of guards in a fixed order: the sender
 * must be a player, the label must match, the player needs the aim.enchant permission, exactly two
 * arguments are required and the main hand must not be empty. The level argument is parsed as a
 * long first so that numbers outside the int range get their own message, and only then is it
 * narrowed to an int. The first argument is matched against paired numeric ids and lowercase
 * names, and the matching case adds the enchantment to the item meta, writes the meta back and
 * reports success. Every message the player receives starts with the same coloured tag.
 */
package me.ids.aim;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Keeps no state that changes between calls, so each call depends only on its arguments, the
 * sender's permission and what the sender holds at that moment.
 */
public class AIMEnchantCommand implements CommandExecutor {

    private AIM plugin;

    public AIMEnchantCommand(AIM plugin) {
        this.plugin = plugin;
    }

    /**
     * Uses Minecraft formatting codes, §7 for the gray brackets and §9 for the blue tag. Every
     * message begins with this text and follows it with no space, so each message sets its own
     * colour code straight after the tag.
     */
    String prefix = "§7[§9AIM§7]";

    /**
     * Returns true whenever a message has already explained the outcome, so Bukkit adds no usage
     * text. It returns false only for a wrong argument count, a non-player sender or another
     * label, and in those cases Bukkit replies with the command's usage text as well.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and command-block senders skip the whole block and reach the final return false,
        // since only a player has a main hand to read.
        if (sender instanceof Player) {
            Player p = (Player) sender;
            // The label is the alias that was typed. Only aimenchant in any letter case is handled
            // here, and any other label falls through to return false without a message.
            if (label.equalsIgnoreCase("aimenchant")) {
                // The permission is checked before the argument count, so a player without
                // aim.enchant gets the permission message even when the arguments are also wrong.
                if (p.hasPermission("aim.enchant")) {
                    // The two arguments are the enchantment id or name and then the level. For
                    // example, /aimenchant sharpness 5 passes this check, while /aimenchant
                    // sharpness and /aimenchant sharpness 5 extra do not.
                    if (args.length == 2) {
                        // An empty main hand reports its type as AIR. Checking this before any
                        // parsing means an empty hand is reported even when the level text is
                        // invalid.
                        if (!(p.getInventory().getItemInMainHand().getType() == Material.AIR)) {
                            // This is the stack in the hand. The setItemMeta call in the matching
                            // case below changes it there and does not create a new stack.
                            ItemStack item = p.getInventory().getItemInMainHand();

                            // Each case edits this meta and then writes it back with setItemMeta.
                            // Adding an enchantment to the meta alone does not change the held
                            // item.
                            ItemMeta meta = item.getItemMeta();

                            // The switch below matches this text exactly and case-sensitively, so
                            // Sharpness, 016 or a value with a stray space goes to the default
                            // message.
                            String id = args[0];
                            // Parsing into a long first lets a value such as 3000000000, which
                            // fits a long but not an int, reach the range checks below. Without
                            // this step it would be reported as not a number.
                            long tester;
                            try {
                                tester = Long.parseLong(args[1]);
                            } catch (NumberFormatException e) {
                                // Reached for text such as abc or 2.5. It is also reached for
                                // values beyond the long range, because Long.parseLong throws for
                                // those too.
                                p.sendMessage(prefix + "§cThe given number is not a valid whole number!");
                                // Returning true stops Bukkit from adding its usage text after
                                // this message.
                                return true;
                            }
                            // A level below the int range would make Integer.parseInt throw.
                            if (tester < Integer.MIN_VALUE) {
                                // For example, -3000000000 parses as a long but lies below
                                // -2147483648, so it ends here.
                                p.sendMessage(prefix + "§cThe given number is too low, it has to be at least " + Integer.MIN_VALUE + "!");
                                return true;
                            }
                            // The strict comparison refuses Integer.MAX_VALUE itself too. For
                            // example, 2147483646 is accepted, while
                            // 2147483647 and 3000000000 get the "too high" message.
                            if (tester < Integer.MAX_VALUE) {

                                // This parse cannot throw here, because the checks above leave
                                // tester between Integer.MIN_VALUE and Integer.MAX_VALUE minus
                                // one, and both parsers accept the same digit syntax. Zero and
                                // negative levels are not filtered, so a level of -5 reaches
                                // addEnchant as -5.
                                int menge = Integer.parseInt(args[1]);
                                // A string switch compares the text with equals, so each numeric
                                // id and its name alias are separate labels whose bodies are
                                // identical. Every body ends with return, so no case falls through
                                // into the next one.
                                switch (id) {
                                    //Protections
                                    case "0":
                                        // The true flag tells addEnchant to ignore the
                                        // enchantment's usual maximum level, so a level such as
                                        // 1000 is stored exactly as typed.
                                        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, menge, true);
                                        // Writing the edited meta back is what puts the
                                        // enchantment on the held item. Without this line the
                                        // player would see the success message while the item
                                        // stayed unchanged.
                                        item.setItemMeta(meta);
                                        // The success text is the same in every case and does not
                                        // name the enchantment that was applied.
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        // Returning here ends the command, so each call applies
                                        // exactly one enchantment.
                                        return true;
                                    // This is the name alias for id 0, and every id below has the
                                    // same kind of partner. Adding a new enchantment means adding
                                    // both labels with the same three steps.
                                    case "protection":
                                        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "1":
                                        meta.addEnchant(Enchantment.PROTECTION_FIRE, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "fireprotection":
                                        meta.addEnchant(Enchantment.PROTECTION_FIRE, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "2":
                                        meta.addEnchant(Enchantment.PROTECTION_FALL, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "featherfalling":
                                        meta.addEnchant(Enchantment.PROTECTION_FALL, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "3":
                                        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "blastprotection":
                                        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "4":
                                        meta.addEnchant(Enchantment.PROTECTION_PROJECTILE, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "projectileprotection":
                                        meta.addEnchant(Enchantment.PROTECTION_PROJECTILE, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    // The typed names do not always match the Bukkit constant
                                    // names. Here respiration maps to OXYGEN, so a new alias must
                                    // be tied to the right constant and not spelled after the
                                    // alias.
                                    case "5":
                                        meta.addEnchant(Enchantment.OXYGEN, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "respiration":
                                        meta.addEnchant(Enchantment.OXYGEN, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "6":
                                        meta.addEnchant(Enchantment.WATER_WORKER, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    // The name aquaaffinity is one word with no separator. An
                                    // underscore or a space would not match and would end in the
                                    // default message.
                                    case "aquaaffinity":
                                        meta.addEnchant(Enchantment.WATER_WORKER, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "7":
                                        meta.addEnchant(Enchantment.THORNS, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "thorns":
                                        meta.addEnchant(Enchantment.THORNS, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "8":
                                        meta.addEnchant(Enchantment.DEPTH_STRIDER, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "depthstrider":
                                        meta.addEnchant(Enchantment.DEPTH_STRIDER, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "9":
                                        meta.addEnchant(Enchantment.FROST_WALKER, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "frostwalker":
                                        meta.addEnchant(Enchantment.FROST_WALKER, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    //Weapons
                                    case "16":
                                        // The numeric ids jump from 9 to 16 here. Any number in
                                        // the gap, such as 10, has no label and ends in the
                                        // default message.
                                        meta.addEnchant(Enchantment.DAMAGE_ALL, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "sharpness":
                                        meta.addEnchant(Enchantment.DAMAGE_ALL, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    // Id 18 is listed before 17, but order has no effect in a
                                    // switch. Each id reaches only its own label, so 18 gives
                                    // DAMAGE_ARTHROPODS and 17 gives DAMAGE_UNDEAD.
                                    case "18":
                                        meta.addEnchant(Enchantment.DAMAGE_ARTHROPODS, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    // The alias is the single word arthropods, so longer spellings
                                    // fall to the default message.
                                    case "arthropods":
                                        meta.addEnchant(Enchantment.DAMAGE_ARTHROPODS, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "17":
                                        meta.addEnchant(Enchantment.DAMAGE_UNDEAD, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "smite":
                                        meta.addEnchant(Enchantment.DAMAGE_UNDEAD, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "19":
                                        meta.addEnchant(Enchantment.KNOCKBACK, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "knockback":
                                        meta.addEnchant(Enchantment.KNOCKBACK, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "20":
                                        // The level for fire aspect, like every other level, is
                                        // applied as typed. Any value the range checks let through
                                        // is written to the meta.
                                        meta.addEnchant(Enchantment.FIRE_ASPECT, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "fireaspect":
                                        meta.addEnchant(Enchantment.FIRE_ASPECT, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "21":
                                        meta.addEnchant(Enchantment.LOOT_BONUS_MOBS, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "looting":
                                        meta.addEnchant(Enchantment.LOOT_BONUS_MOBS, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    //Tools
                                    case "32":
                                        // The tool ids run from 32 to 35. Numbers between the
                                        // weapon and tool groups, such as 22 to 31, have no label.
                                        meta.addEnchant(Enchantment.DIG_SPEED, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "efficiency":
                                        meta.addEnchant(Enchantment.DIG_SPEED, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "33":
                                        meta.addEnchant(Enchantment.SILK_TOUCH, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "silktouch":
                                        meta.addEnchant(Enchantment.SILK_TOUCH, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "34":
                                        // The unbreaking alias maps to DURABILITY. As with
                                        // respiration, the constant name is not the word players
                                        // type.
                                        meta.addEnchant(Enchantment.DURABILITY, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "unbreaking":
                                        meta.addEnchant(Enchantment.DURABILITY, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "35":
                                        meta.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "fortune":
                                        meta.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    //Bows
                                    case "48":
                                        // The bow ids run from 48 to 51, and power maps to
                                        // ARROW_DAMAGE rather than to a constant named after the
                                        // alias.
                                        meta.addEnchant(Enchantment.ARROW_DAMAGE, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "power":
                                        meta.addEnchant(Enchantment.ARROW_DAMAGE, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "49":
                                        meta.addEnchant(Enchantment.ARROW_KNOCKBACK, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "punch":
                                        meta.addEnchant(Enchantment.ARROW_KNOCKBACK, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "50":
                                        // The name flame maps to ARROW_FIRE, which differs from
                                        // FIRE_ASPECT at id 20. The two labels must not be swapped
                                        // when cases are edited.
                                        meta.addEnchant(Enchantment.ARROW_FIRE, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "flame":
                                        meta.addEnchant(Enchantment.ARROW_FIRE, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    case "51":
                                        meta.addEnchant(Enchantment.ARROW_INFINITE, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "infinity":
                                        meta.addEnchant(Enchantment.ARROW_INFINITE, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    //Fishing rods
                                    case "61":
                                        // Only the exact word luckofsea reaches LUCK. Other
                                        // spellings such as luckofthesea fall to the default
                                        // message.
                                        meta.addEnchant(Enchantment.LUCK, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "luckofsea":
                                        meta.addEnchant(Enchantment.LUCK, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "62":
                                        // The alias lure is the only one here whose name matches
                                        // its constant.
                                        meta.addEnchant(Enchantment.LURE, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "lure":
                                        meta.addEnchant(Enchantment.LURE, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;

                                    // Id 70 and mending come after the fishing rod cases, but like
                                    // every other case they apply to whatever item is held. The
                                    // group headings do not limit which item can receive which
                                    // enchantment.
                                    case "70":
                                        meta.addEnchant(Enchantment.MENDING, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    case "mending":
                                        meta.addEnchant(Enchantment.MENDING, menge, true);
                                        item.setItemMeta(meta);
                                        p.sendMessage(prefix + "§5Your Item was enchanted.");
                                        return true;
                                    default:
                                        // Reached for any text without a label, including wrong
                                        // letter case and unlisted numbers. The typed text is
                                        // echoed back after a §5 colour code, and the message
                                        // switches back to §c after it.
                                        p.sendMessage(prefix + "§cThere ist no Enchantment named §5" + args[0] + "§c.");
                                        // Returning true keeps Bukkit from adding its usage text
                                        // after this message.
                                        return true;
                                }
                            } else {
                                // The message states the same limit as the comparison above.
                                p.sendMessage(prefix + "§cThe given number is too high, it has to be lower than 2147483647!");
                                // Reached when the level is 2147483647 or higher. For example,
                                // 2147483647 and 5000000000 both get this message and the item is
                                // left unchanged.
                                return true;
                            }
                        } else {
                            // Reached only when the main hand holds AIR. The level has not been
                            // parsed yet, so this is the only message even when the level text is
                            // also invalid.
                            p.sendMessage(prefix + "§cYou have nothing in your hand!");
                            return true;
                        }
                    } else {
                        // Both too few and too many arguments land here, and the message does not
                        // say which it was.
                        p.sendMessage(prefix + "§cToo many or too few arguments!");
                        // Unlike the other failures, this returns false, so Bukkit follows this
                        // message with the command's usage text.
                        return false;
                    }
                } else {
                    // No inventory or argument check has run yet, so a player without aim.enchant
                    // learns nothing about the item or the input.
                    p.sendMessage(prefix + "§cYou have not enough permissions to perform this command!");
                    return true;
                }
            }
        }
        // Reached for non-player senders and for labels other than aimenchant. This method sends
        // them no message, and returning false lets Bukkit reply with the usage text.
        return false;
    }
}
