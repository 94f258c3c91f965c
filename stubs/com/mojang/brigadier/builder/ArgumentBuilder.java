// Stand-in for Brigadier, not the library: a command node: what it runs, and the argument that may follow it.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private Command<S> command;
	private ArgumentBuilder<S, ?> argument;

	protected abstract T getThis();

	public T then(ArgumentBuilder<S, ?> argument) {
		this.argument = argument;
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public Command<S> getCommand() {
		return command;
	}

	public ArgumentBuilder<S, ?> getArgument() {
		return argument;
	}
}
