/*
 * JUnit 5 tests that drive every AIM command through StandInServer and check what the player is
 * sent and what becomes of the held item. Before each test, standard output is sent to a buffer
 * and a fresh server is built and enabled, so no item or setting carries over between tests. Tests
 * feed command lines through run, which keeps only the messages of the last line, and read the
 * item back through held. Refusal tests compare the item's toString before and after, since it
 * shows type, amount, damage and meta, to prove the command changed nothing.
 */
package me.ids.aim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Runs AIM as the stand-in server loads it: its plugin.yml, AIM and registerCommands. */
class AIMTest {
	/**
	 * Messages are compared whole, so this must match each executor's prefix field character for
	 * character.
	 */
	private static final String PREFIX = "§7[§9AIM§7]";
	/**
	 * Kept so restoreConsole can put the real console back, or later output would keep going into
	 * the buffer of a finished test.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private StandInServer server;

	@BeforeEach
	void enable() throws Exception {
		// Redirected before the server is enabled, so the activation line from onEnable lands in
		// the buffer. Autoflush makes it readable at once, and the UTF-8 here matches the decoding
		// in the assertions.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		server = new StandInServer(AIMTest.class.getClassLoader());
		server.enable();
	}

	@AfterEach
	void restoreConsole() {
		System.setOut(console);
	}

	/** Runs each line and returns what the player was sent for the last. */
	private List<String> run(String... lines) {
		// Each line's messages replace the last ones, so messages from setup lines such as give
		// are dropped, and calling run with no lines returns null.
		List<String> sent = null;
		for (String line : lines) {
			sent = server.run(line);
		}
		return sent;
	}

	private ItemStack held() {
		// The inventory hands back the held stack itself, so a read after a command sees that
		// command's change. getItemMeta returns a copy, so casting and reading it cannot alter the
		// item.
		return server.player.getInventory().getItemInMainHand();
	}

	private static List<String> said(String... messages) {
		// List equality compares element by element, so this fixed-size list can be compared with
		// whatever list run returns.
		return Arrays.asList(messages);
	}

	@Test
	void enablesRegistersEveryCommandAndDisables() throws Exception {
		assertTrue(printed.toString("UTF-8").contains("[AIM] Activated AIM."));
		// The other tests skip deop and their commands get past the permission check, so this line
		// is what makes each command below answer with the permission refusal.
		run("give DIAMOND_SWORD", "deop");
		String sword = held().toString();
		for (String name : said("aimenchant", "aimname", "aimlore", "aimamount", "aimdurability", "aimbookauthor",
				"aimbookaddpage", "aimbooksetpage", "aimbookclear", "aimskullset", "aimskullget", "aimskullgive",
				"aimleathercolor", "aimleatherrgb", "aimpotionaddeffect", "aimpotionclear")) {
			// Each executor checks its own label before its permission, so its answer shows it is the
			// one registered under that name.
			List<String> sent = run("/" + name + " a 1 1 true");
			// Only the start and one phrase are checked, so permission messages worded a little
			// differently around that phrase still pass.
			assertTrue(sent.get(0).startsWith(PREFIX + "§cYou ") && sent.get(0).contains("enough permissions to perform this command"), name + ": " + sent);
		}
		// Sixteen refused commands must leave the sword exactly as given.
		assertEquals(sword, held().toString());
		server.disable();
		assertTrue(printed.toString("UTF-8").contains("[AIM] Deactivated AIM."));
	}

	@Test
	void enchantsByNameAndByNumber() {
		assertEquals(said(PREFIX + "§5Your Item was enchanted."), run("give DIAMOND_SWORD", "/aimenchant sharpness 5"));
		// The numeric form 18 selects DAMAGE_ARTHROPODS, as the last assertion shows, and it is
		// added beside the level 5 sharpness rather than replacing it.
		run("/aimenchant 18 3");
		assertEquals(5, held().getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL));
		assertEquals(3, held().getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ARTHROPODS));
	}

	@Test
	void namesTheItemWithColourCodes() {
		assertEquals(said(PREFIX + "§5The Name of your Item was set."), run("give DIAMOND_SWORD", "/aimname &6Big Sword"));
		// The two words are joined by one space and "&6" becomes "§6".
		assertEquals("§6Big Sword", held().getItemMeta().getDisplayName());
	}

	@Test
	void setsTheLoreWithColourCodes() {
		assertEquals(said(PREFIX + "§5The Lore of your Item was set."), run("give DIAMOND_SWORD", "/aimlore Made by &ame"));
		// The lore is a single line holding all the words, with "&a" turned into "§a".
		assertEquals(said("Made by §ame"), held().getItemMeta().getLore());
	}

	@Test
	void nameAndLoreRefuseNoWordsAndAnEmptyHand() {
		// The usage line comes from PluginCommand.execute, which sends the plugin.yml usage
		// whenever the executor returns false. The empty-hand refusals below return true, so they
		// bring only one message.
		assertEquals(said(PREFIX + "§cToo few arguments!", "/aimname <name...>"), run("give DIAMOND_SWORD", "/aimname"));
		assertEquals(said(PREFIX + "§cToo few arguments!", "/aimlore <text...>"), run("/aimlore"));
		// The refused name left the sword with no display name.
		assertNull(held().getItemMeta().getDisplayName());
		// Words are given here because the argument count is checked before the hand, and a bare
		// command with an empty hand would get the too-few-arguments answer instead.
		assertEquals(said(PREFIX + "§cYou have nothing in your hand!"), run("give AIR", "/aimname Big"));
		assertEquals(said(PREFIX + "§cYou have nothing in your hand!"), run("/aimlore Made"));
	}

	@Test
	void setsTheAmount() {
		assertEquals(said(PREFIX + "§5The Amount of your Item was set."), run("give DIAMOND_SWORD", "/aimamount 3"));
		assertEquals(3, held().getAmount());
	}

	@Test
	void setsTheDurability() {
		assertEquals(said(PREFIX + "§5The Durability of your Item was set."), run("give DIAMOND_SWORD", "/aimdurability 100"));
		assertEquals(100, held().getDurability());
	}

	@Test
	void refusesNumbersAtTheLimitAndChangesNothing() {
		run("give DIAMOND_SWORD");
		String sword = held().toString();
		// The limit is exclusive: the int maximum itself is refused for enchant level and amount,
		// and the short maximum 32767 for durability.
		String tooHighForInt = PREFIX + "§cThe given number is too high, it has to be lower than 2147483647!";
		assertEquals(said(tooHighForInt), run("/aimenchant sharpness 2147483647"));
		assertEquals(said(tooHighForInt), run("/aimamount 2147483647"));
		assertEquals(said(PREFIX + "§cThe given number is too high, it has to be lower than 32767!"), run("/aimdurability 32767"));
		assertEquals(sword, held().toString());
	}

	@Test
	void aWrongArgumentCountGetsTheMessageAndTheUsageLine() {
		// Each usage line shows the exact count required: enchant takes 2, leatherrgb 3 and
		// potionaddeffect 4, so one short is refused. Skullget and potionclear take none, so any
		// word is too many.
		String wrongCount = PREFIX + "§cToo many or too few arguments!";
		assertEquals(said(wrongCount, "/aimenchant <enchantment> <level>"), run("give DIAMOND_SWORD", "/aimenchant sharpness"));
		assertEquals(said(wrongCount, "/aimamount <amount>"), run("/aimamount"));
		assertEquals(said(wrongCount, "/aimdurability <damage>"), run("/aimdurability 1 2"));
		assertEquals(said(wrongCount, "/aimbookauthor <author>"), run("/aimbookauthor"));
		assertEquals(said(PREFIX + "§cToo few arguments!", "/aimbookaddpage <text...>"), run("/aimbookaddpage"));
		assertEquals(said(PREFIX + "§cToo few arguments!", "/aimbooksetpage <page> <text...>"), run("/aimbooksetpage"));
		assertEquals(said(wrongCount, "/aimskullset <owner>"), run("/aimskullset"));
		assertEquals(said(PREFIX + "§cToo many arguments!", "/aimskullget"), run("/aimskullget Notch"));
		assertEquals(said(wrongCount, "/aimskullgive <owner>"), run("/aimskullgive"));
		assertEquals(said(wrongCount, "/aimleathercolor <color>"), run("/aimleathercolor"));
		assertEquals(said(wrongCount, "/aimleatherrgb <red> <green> <blue>"), run("/aimleatherrgb 50 50"));
		assertEquals(said(wrongCount, "/aimpotionaddeffect <effect> <ticks> <amplifier> <overwrite>"), run("/aimpotionaddeffect speed 600 1"));
		assertEquals(said(PREFIX + "§cToo many arguments!", "/aimpotionclear"), run("/aimpotionclear now"));
	}

	@Test
	void theWrongItemInHandIsRefusedAndLeftUnchanged() {
		run("give DIAMOND_SWORD");
		String sword = held().toString();
		// Messages are compared exactly, so the differing capitals in the two potion refusals
		// below are part of what is checked.
		assertEquals(said(PREFIX + "§cYou have to hold a Leather Armor Item in your hand!"), run("/aimleathercolor red"));
		assertEquals(said(PREFIX + "§cYou have to hold a Leather Armor Item in your hand!"), run("/aimleatherrgb 50 30 20"));
		assertEquals(said(PREFIX + "§cYou have to hold a written book in your hand!"), run("/aimbookauthor Ids"));
		assertEquals(said(PREFIX + "§cYou have to hold a written book in your hand!"), run("/aimbookaddpage Hi"));
		assertEquals(said(PREFIX + "§cYou have to hold a written book in your hand!"), run("/aimbooksetpage 1 Hi"));
		assertEquals(said(PREFIX + "§cYou have to hold a written book in your hand!"), run("/aimbookclear"));
		assertEquals(said(PREFIX + "§cYou have to hold a Player head in your hand!"), run("/aimskullset Notch"));
		assertEquals(said(PREFIX + "§cYou have to hold a potion in your hand!"), run("/aimpotionaddeffect speed 600 1 false"));
		assertEquals(said(PREFIX + "§cYou have to hold a Potion in your hand!"), run("/aimpotionclear"));
		// The only command here that needs an empty hand, so holding the sword refuses it.
		assertEquals(said(PREFIX + "§cYou need an empty hand!"), run("/aimskullgive Notch"));
		assertEquals(sword, held().toString());
		// A skull that is not a player head (damage 0 is a skeleton skull).
		assertEquals(said(PREFIX + "§cYou have to hold a Player head in your hand!"), run("give SKULL_ITEM 0", "/aimskullget"));
	}

	@Test
	void unknownNamesAndNamesInAnotherCaseAreNotMatched() {
		// Names match only in lower case: "Sharpness" is refused here while "sharpness" works in
		// enchantsByNameAndByNumber.
		assertEquals(said(PREFIX + "§cThere ist no Enchantment named §5Sharpness§c."), run("give DIAMOND_SWORD", "/aimenchant Sharpness 5"));
		assertEquals(0, held().getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL));
		// Unlike the enchant refusal above, this one also brings the usage line, so
		// aimleathercolor returns false for an unknown colour.
		assertEquals(said(PREFIX + "§cThere is no Color named §6Red§c.", "/aimleathercolor <color>"), run("give LEATHER_BOOTS", "/aimleathercolor Red"));
		// Still null, since no colour was ever set on the boots.
		assertNull(((LeatherArmorMeta) held().getItemMeta()).getColor());
		assertEquals(said(PREFIX + "§cNo enchantment named §6flying§cexists!"), run("give POTION", "/aimpotionaddeffect flying 600 1 false"));
		assertTrue(((PotionMeta) held().getItemMeta()).getCustomEffects().isEmpty());
	}

	@Test
	void writesTheBookAuthor() {
		assertEquals(said(PREFIX + "§bIds§5 was set to the Author of your Book."), run("give WRITTEN_BOOK", "/aimbookauthor &bIds"));
		// The author is stored with "&b" turned into "§b", and the reply echoes the translated
		// name.
		assertEquals("§bIds", ((BookMeta) held().getItemMeta()).getAuthor());
	}

	@Test
	void addsABookPage() {
		assertEquals(said(PREFIX + "§5One page was added to your book."), run("give WRITTEN_BOOK", "/aimbookaddpage Hi", "/aimbookaddpage Hi &aall"));
		// Each command adds its own page rather than extending the last one, and each stored page
		// starts with a space before its first word.
		assertEquals(said(" Hi", " Hi §aall"), ((BookMeta) held().getItemMeta()).getPages());
	}

	@Test
	void setsOneBookPage() {
		assertEquals(said(PREFIX + "§5Page 2 was set."), run("give WRITTEN_BOOK", "/aimbookaddpage one", "/aimbookaddpage two", "/aimbooksetpage 2 &cnew two"));
		// The first word 2 picks the page and is not part of the text, so only the second page is
		// replaced and "one" stays.
		assertEquals(said(" one", " §cnew two"), ((BookMeta) held().getItemMeta()).getPages());
	}

	@Test
	void clearsTheBook() {
		assertEquals(said(PREFIX + "§5Your written book was cleared."), run("give WRITTEN_BOOK", "/aimbookaddpage one", "/aimbookaddpage two", "/aimbookclear"));
		// Clearing leaves one empty page, not an empty list.
		assertEquals(said(""), ((BookMeta) held().getItemMeta()).getPages());
	}

	@Test
	void refusesWhatIsNotAWholeNumberOrNotAPageOfTheBook() {
		String notANumber = PREFIX + "§cThe given number is not a valid whole number!";
		run("give DIAMOND_SWORD");
		String sword = held().toString();
		assertEquals(said(notANumber), run("/aimamount abc"));
		assertEquals(said(notANumber), run("/aimdurability abc"));
		assertEquals(said(notANumber), run("/aimenchant sharpness 2.5"));
		assertEquals(sword, held().toString());
		// The page number is parsed before the book's pages are checked, so "x" gets the
		// whole-number refusal.
		assertEquals(said(notANumber), run("give WRITTEN_BOOK", "/aimbookaddpage one", "/aimbooksetpage x two"));
		// The book has only page 1 at this point, so page 2 is refused and the pages stay as they
		// were.
		assertEquals(said(PREFIX + "§cYour book has no page 2!"), run("/aimbooksetpage 2 two"));
		assertEquals(said(" one"), ((BookMeta) held().getItemMeta()).getPages());
	}

	@Test
	void setsTheSkullOwner() {
		assertEquals(said(PREFIX + "§6Notch §5was set to the Owner of the Skull."), run("give SKULL_ITEM 3", "/aimskullset Notch"));
		assertEquals("Notch", ((SkullMeta) held().getItemMeta()).getOwner());
	}

	@Test
	void tellsTheSkullOwner() {
		// skullget reads back the owner that skullset just wrote.
		assertEquals(said(PREFIX + "§6Notch §5is the Owner of the Skull."), run("give SKULL_ITEM 3", "/aimskullset Notch", "/aimskullget"));
	}

	@Test
	void givesAPlayerHeadIntoAnEmptyHand() {
		assertEquals(said(PREFIX + "§5You got the Skull of §6Notch§5."), run("/aimskullgive Notch"));
		// The given head has damage 3, the value every passing player-head case in these tests
		// uses.
		assertEquals("SKULL_ITEM 3", held().getType() + " " + held().getDurability());
		assertEquals("Notch", ((SkullMeta) held().getItemMeta()).getOwner());
	}

	@Test
	void dyesLeatherByColourName() {
		assertEquals(said(PREFIX + "§5You made your Leather Armor §6red§5."), run("give LEATHER_HELMET", "/aimleathercolor red"));
		// The name "red" gives Color.RED, which is 255, 0, 0.
		assertEquals(Color.RED, ((LeatherArmorMeta) held().getItemMeta()).getColor());
	}

	@Test
	void dyesLeatherByRedGreenAndBlue() {
		assertEquals(said(PREFIX + "§5You changed the color of your Leather Armor."), run("give LEATHER_CHESTPLATE", "/aimleatherrgb 50 30 20"));
		// The values 50, 30 and 20 sum to 100 and are accepted, and Color equality compares the
		// three channels.
		assertEquals(Color.fromRGB(50, 30, 20), ((LeatherArmorMeta) held().getItemMeta()).getColor());
	}

	@Test
	void leatherValuesThatDoNotSumTo100AreRefused() {
		// 50 + 50 + 50 is 150, not 100, so the colour is refused and stays unset.
		assertEquals(said(PREFIX + "§cThe sum of Red, Green and blue has to be 100!", "/aimleatherrgb <red> <green> <blue>"),
				run("give LEATHER_LEGGINGS", "/aimleatherrgb 50 50 50"));
		assertNull(((LeatherArmorMeta) held().getItemMeta()).getColor());
	}

	private String effects() {
		// Builds "TYPE duration amplifier;" for each custom effect in list order, and gives an
		// empty string when there are none.
		StringBuilder shown = new StringBuilder();
		for (PotionEffect effect : ((PotionMeta) held().getItemMeta()).getCustomEffects()) {
			shown.append(effect.getType()).append(' ').append(effect.getDuration()).append(' ').append(effect.getAmplifier()).append(';');
		}
		return shown.toString();
	}

	@Test
	void addsAPotionEffect() {
		assertEquals(said(PREFIX + "§5You added the Effect §6jumpboost§5."), run("give POTION", "/aimpotionaddeffect jumpboost 600 1 false"));
		// The command word "jumpboost" maps to JUMP, and the expected text uses JUMP's own
		// toString, just as effects does.
		assertEquals(PotionEffectType.JUMP + " 600 1;", effects());
	}

	@Test
	void anEffectThePotionHasIsReplacedOnlyWithOverwrite() {
		run("give SPLASH_POTION", "/aimpotionaddeffect speed 600 1 false", "/aimpotionaddeffect speed 100 2 false");
		// The second add without overwrite is refused, so the first duration and amplifier remain.
		assertEquals("SPEED 600 1;", effects());
		run("/aimpotionaddeffect speed 100 2 true");
		// With overwrite the same type is replaced in place, still leaving a single SPEED entry.
		assertEquals("SPEED 100 2;", effects());
	}

	@Test
	void clearsThePotionEffects() {
		assertEquals(said(PREFIX + "§5You cleared all Custom Effects of your Potion!"),
				run("give LINGERING_POTION", "/aimpotionaddeffect speed 600 1 false", "/aimpotionclear"));
		// Lingering potions are accepted too, and clearing leaves no custom effects.
		assertEquals(Collections.emptyList(), ((PotionMeta) held().getItemMeta()).getCustomEffects());
	}
}
