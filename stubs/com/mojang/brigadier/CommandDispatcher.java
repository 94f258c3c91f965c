// Stand-in for Brigadier, not the library: the registered commands, each a name that runs on
// its own or with the greedy string argument after it.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		commands.put(command.getLiteral(), command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		String[] words = input.trim().split("\\s+", 2);
		ArgumentBuilder<S, ?> node = commands.get(words[0]);
		if (node == null)
			throw new CommandSyntaxException("Unknown command: " + words[0]);
		if (words.length > 1)
			node = node.getArgument();
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Incorrect argument for command: " + input);
		return node.getCommand().run(new CommandContext<>(source, input));
	}
}
