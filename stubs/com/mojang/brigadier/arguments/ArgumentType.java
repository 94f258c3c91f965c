// Stand-in for Brigadier, not the library: the type of a command's argument.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
}
