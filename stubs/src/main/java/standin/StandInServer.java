/*
 * Stand-in for a Bukkit server (not a server): it loads one plugin, lets one player, an op, type
 * lines on standard input and prints what the player was sent and the item in the player's hand.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public final StandInPlayer player = new StandInPlayer();
	private final JavaPlugin plugin;

	/** Creates the main class that the plugin.yml of this loader names. */
	public StandInServer(ClassLoader loader) throws ReflectiveOperationException {
		String main = String.valueOf(describe(loader).get("main"));
		plugin = (JavaPlugin) Class.forName(main, true, loader).getDeclaredConstructor().newInstance();
	}

	/** The plugin.yml that the loader holds. */
	public static Map<String, Object> describe(ClassLoader loader) {
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new IllegalStateException("No plugin.yml found");
			}
			return new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void enable() {
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
	}

	/**
	 * Runs one typed line as the player and returns what the player was sent: "/label args...",
	 * "give MATERIAL [damage]", "op" or "deop".
	 */
	public List<String> run(String line) {
		player.received.clear();
		String[] words = line.trim().split(" ");
		if (words[0].startsWith("/")) {
			String label = words[0].substring(1).toLowerCase();
			PluginCommand command = plugin.getCommand(label);
			if (command == null) {
				player.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				try {
					command.execute(player, label, Arrays.copyOfRange(words, 1, words.length));
				} catch (RuntimeException e) {
					e.printStackTrace();
					player.sendMessage("§cAn internal error occurred while attempting to perform this command");
				}
			}
		} else if (words[0].equals("give") && words.length > 1) {
			ItemStack item = new ItemStack(Material.valueOf(words[1].toUpperCase()));
			if (words.length > 2) {
				item.setDurability(Short.parseShort(words[2]));
			}
			player.getInventory().setItemInMainHand(item);
		} else if (words[0].equals("op") || words[0].equals("deop")) {
			player.op = words[0].equals("op");
		} else {
			player.sendMessage("Type /command [arguments], give MATERIAL [damage], op, deop or stop.");
		}
		return new ArrayList<>(player.received);
	}

	/** java -jar aim-stubs-1.0.jar PLUGIN.jar */
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("Usage: java -jar aim-stubs-1.0.jar PLUGIN.jar");
			System.exit(2);
		}
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		System.setOut(out);
		URL jar = new File(args[0]).toURI().toURL();
		StandInServer server = new StandInServer(new URLClassLoader(new URL[] { jar }, StandInServer.class.getClassLoader()));
		server.enable();
		out.println("A player (op) joined. Type /command [arguments], give MATERIAL [damage], op, deop or stop.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				for (String message : server.run(line)) {
					out.println(message);
				}
				out.println("In hand: " + server.player.getInventory().getItemInMainHand());
			} catch (IllegalArgumentException e) {
				out.println("No such material or damage: " + line);
			}
		}
		server.disable();
	}

	/** The one player: every permission holds while it is an op. */
	public static class StandInPlayer implements Player {
		private final List<String> received = new ArrayList<>();
		private final Inventory inventory = new Inventory();
		private boolean op = true;

		public void sendMessage(String message) {
			received.add(message);
		}

		public boolean hasPermission(String name) {
			return op;
		}

		public PlayerInventory getInventory() {
			return inventory;
		}
	}

	/** Thirty-six slots; the first is the main hand. */
	static class Inventory implements PlayerInventory {
		private final ItemStack[] slots = new ItemStack[36];

		public ItemStack getItemInMainHand() {
			if (slots[0] == null) {
				slots[0] = new ItemStack(Material.AIR);
			}
			return slots[0];
		}

		public void setItemInMainHand(ItemStack item) {
			slots[0] = item;
		}

		/** Each stack goes into the first empty slot, the held slot first. */
		public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
			HashMap<Integer, ItemStack> left = new HashMap<>();
			for (int i = 0; i < items.length; i++) {
				int slot = 0;
				while (slot < slots.length && slots[slot] != null && slots[slot].getType() != Material.AIR) {
					slot++;
				}
				if (slot < slots.length) {
					slots[slot] = items[i];
				} else {
					left.put(i, items[i]);
				}
			}
			return left;
		}
	}
}
