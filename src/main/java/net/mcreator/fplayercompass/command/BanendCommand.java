/*
 * Adds a /banend command at server start and hands the calling source's entity and world to
 * BanendCommandExecutedProcedure. The tests expect every player in the end to be sent to the
 * overworld spawn and their names to be recorded.
 */
package net.mcreator.fplayercompass.command;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.procedures.BanendCommandExecutedProcedure;
import net.minecraft.command.CommandSource;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

@FplayercompassModElements.ModElement.Tag
public class BanendCommand extends FplayercompassModElements.ModElement {
	public BanendCommand(FplayercompassModElements instance) {
		// Sort id 35 places this element after the commands with ids 32 to 34 and before tpto,
		// which has 36.
		super(instance, 35);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// The literal takes no arguments, so "banend" followed by any extra text does not parse.
		event.getCommandDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("banend").executes(this::execute));
	}

	private int execute(CommandContext<CommandSource> ctx) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", ctx.getSource().func_197022_f());
		$_dependencies.put("world", ctx.getSource().func_197023_e());
		BanendCommandExecutedProcedure.executeProcedure($_dependencies);
		// The result count is 0 whatever the procedure did.
		return 0;
	}
}
