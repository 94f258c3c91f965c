// Stand-in for Minecraft 1.15.2 (SRG names), not the game: a block's state; the stand-in has no blocks, only the type that item methods name.
package net.minecraft.block;

public class BlockState {
}
