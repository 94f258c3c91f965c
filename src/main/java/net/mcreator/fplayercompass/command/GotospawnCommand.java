/*
 * Adds a /gotospawn command. Its executor puts the source's func_197022_f and func_197023_e
 * results under "entity" and "world" and runs Gotospawncommandexecuted2Procedure. The tests expect
 * a delayed teleport to the stored spawn.
 */
package net.mcreator.fplayercompass.command;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.procedures.Gotospawncommandexecuted2Procedure;
import net.minecraft.command.CommandSource;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

@FplayercompassModElements.ModElement.Tag
public class GotospawnCommand extends FplayercompassModElements.ModElement {
	public GotospawnCommand(FplayercompassModElements instance) {
		// Sort id 33 places this command between letsmakeaspawnbabe (32) and ycc (34).
		super(instance, 33);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// The command has no argument node, so only the bare command word is accepted.
		event.getCommandDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("gotospawn").executes(this::execute));
	}

	private int execute(CommandContext<CommandSource> ctx) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", ctx.getSource().func_197022_f());
		$_dependencies.put("world", ctx.getSource().func_197023_e());
		Gotospawncommandexecuted2Procedure.executeProcedure($_dependencies);
		// The command returns 0 even when the procedure schedules a teleport.
		return 0;
	}
}
