/*
 * Adds a /tpto command that takes optional free text. Both the bare form and the form with an
 * argument run the same executor. The executor splits the raw input itself, passes the words to
 * TptoCommandexucutedProcedure together with the caller's entity and world, and returns 0.
 */
package net.mcreator.fplayercompass.command;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.procedures.TptoCommandexucutedProcedure;
import net.minecraft.command.CommandSource;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

@FplayercompassModElements.ModElement.Tag
public class TptoCommand extends FplayercompassModElements.ModElement {
	public TptoCommand(FplayercompassModElements instance) {
		// Sort id 36 is the highest here, so this element is initialised and loaded last.
		super(instance, 36);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// The greedy string argument accepts the rest of the line, spaces included. Its parsed
		// value is never read, because execute works from the raw input instead.
		event.getCommandDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("tpto")
				.then(RequiredArgumentBuilder.<CommandSource, String>argument("arguments", StringArgumentType.greedyString()).executes(this::execute))
				.executes(this::execute));
	}

	private int execute(CommandContext<CommandSource> ctx) {
		// The words after the command, keyed "0", "1", ...
		HashMap<String, String> cmdparams = new HashMap<>();
		// Trimming first stops a leading space from producing an empty first word, and splitting
		// on whitespace runs merges repeated spaces.
		String[] words = ctx.getInput().trim().split("\\s+");
		// The loop starts at 1 so the command word itself is dropped. For example, "tpto  Bob x"
		// becomes {"0":"Bob","1":"x"}, and a bare "tpto" gives an empty map.
		for (int index = 1; index < words.length; index++)
			cmdparams.put(Integer.toString(index - 1), words[index]);
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", ctx.getSource().func_197022_f());
		$_dependencies.put("cmdparams", cmdparams);
		$_dependencies.put("world", ctx.getSource().func_197023_e());
		TptoCommandexucutedProcedure.executeProcedure($_dependencies);
		return 0;
	}
}
