// Stand-in for Minecraft 1.15.2 (SRG names), not the game: the server's commands, run through Brigadier.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.util.text.StringTextComponent;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}

	/**
	 * Only syntax errors are caught, unlike the game, which also reports any other exception that
	 * a command throws.
	 */
	public int func_197059_a(CommandSource source, String command) {
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.sendErrorMessage(new StringTextComponent(e.getMessage()));
			return 0;
		}
	}
}
