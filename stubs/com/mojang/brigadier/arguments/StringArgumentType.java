// Stand-in for Brigadier, not the library: string arguments; the stand-in has the greedy one, which takes the rest of the input.
package com.mojang.brigadier.arguments;

public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType greedyString() {
		return new StringArgumentType();
	}
}
