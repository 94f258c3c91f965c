// Stand-in for Minecraft 1.15.2 (SRG names), not the game: the hand an item is used with; the stand-in's players use the main hand.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND
}
