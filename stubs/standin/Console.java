// Stand-in for the game's server console, not the game: it loads the mod as Forge would, starts
// a server, and reads one action a line from standard input (see README). Chat goes out as
// "[NAME] text", the action bar as "[NAME actionbar] text", tooltips as "[NAME tooltip] text".
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

public final class Console {
	public static void main(String[] args) throws Exception {
		MinecraftServer server = start(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				perform(server, line);
			} catch (RuntimeException e) {
				System.err.println("error in \"" + line + "\": " + e);
			}
		}
	}

	/** Loads the mod and starts a new server that prints to out. */
	public static MinecraftServer start(PrintStream out) throws Exception {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer(out);
		ServerLifecycleHooks.handleServerStarting(server);
		return server;
	}

	public static void perform(MinecraftServer server, String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].isEmpty() || words[0].startsWith("#"))
			return;
		// Time moves only here: 'tick 20' runs 20 ticks at once; the game's server ticks by
		// itself, 20 a second.
		if (words[0].equals("tick")) {
			for (int i = Integer.parseInt(words[1]); i > 0; i--)
				server.tick();
		} else if (words[0].equals("join")) {
			// Without coordinates a player joins the overworld at 0, 64, 0, not at the world's
			// spawn point as in the game.
			if (server.getPlayer(words[1]) != null)
				server.print(words[1] + " is already online");
			else if (words.length > 2)
				server.join(words[1], dimension(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
			else
				server.join(words[1], DimensionType.field_223227_a_, 0, 64, 0);
		} else if (words[0].equals("server") && words.length > 1 && words[1].startsWith("/")) {
			// Console commands need the 'server /' prefix here; the game's dedicated console runs
			// each typed line as a command.
			server.func_195571_aL().func_197059_a(server.getCommandSource(), line.trim().substring(words[0].length()).trim());
		} else {
			// Any other line speaks for the named player, in place of what the game gets from that
			// player's client.
			ServerPlayerEntity player = server.getPlayer(words[0]);
			if (player == null)
				server.print("no player named " + words[0] + " is online");
			else
				act(server, player, words, line.trim().substring(words[0].length()).trim());
		}
	}

	private static void act(MinecraftServer server, ServerPlayerEntity player, String[] words, String rest) {
		String name = words[0];
		if (rest.startsWith("/")) {
			server.func_195571_aL().func_197059_a(player.func_195051_bN(), rest);
		} else if (words[1].equals("move")) {
			player.setPosition(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
		} else if (words[1].equals("status")) {
			server.print(name + ": " + player.field_71093_bK + " " + player.func_226277_ct_() + " " + player.func_226278_cu_() + " " + player.func_226281_cx_());
			for (EffectInstance effect : player.func_70651_bq())
				server.print(name + ": effect " + effect.func_188419_a().getRegistryName() + ", " + effect.func_76459_b() + " ticks left");
			for (Map.Entry<Item, ItemStack> stack : player.getStacks().entrySet())
				server.print(name + ": stack " + stack.getKey().getRegistryName() + " x" + stack.getValue().getCount() + ", damage " + stack.getValue().getDamage() + " of "
						+ stack.getKey().getMaxDamage());
			for (Item item : ForgeRegistries.ITEMS.getValues())
				if (player.func_184811_cZ().ticksLeft(item) > 0)
					server.print(name + ": cooldown " + item.getRegistryName() + ", " + player.func_184811_cZ().ticksLeft(item) + " ticks left");
		} else if (words.length == 3 && (words[1].equals("use") || words[1].equals("swing") || words[1].equals("tooltip"))) {
			Item item = ForgeRegistries.ITEMS.getValues().stream().filter(entry -> entry.getRegistryName().path().equals(words[2])
					|| entry.getRegistryName().toString().equals(words[2])).findFirst().orElse(null);
			if (item == null) {
				server.print("no item named " + words[2]);
				return;
			}
			ItemStack stack = player.hold(item);
			if (words[1].equals("tooltip")) {
				stack.getTooltip(player, ITooltipFlag.TooltipFlags.NORMAL).forEach(text -> server.print("[" + name + " tooltip] " + text.getString()));
			} else if (words[1].equals("swing")) {
				item.onEntitySwing(stack, player);
			} else if (player.func_184811_cZ().ticksLeft(item) > 0) {
				server.print(name + ": use refused, " + words[2] + " is cooling down (" + player.func_184811_cZ().ticksLeft(item) + " ticks left)");
			} else if (stack.isEmpty()) {
				server.print(name + ": use refused, " + words[2] + " is used up");
			} else {
				item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
			}
		} else {
			server.print("unknown action: " + name + " " + rest);
		}
	}

	private static DimensionType dimension(String name) {
		return DimensionType.values().stream().filter(type -> type.toString().equals(name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no dimension named " + name));
	}
}
