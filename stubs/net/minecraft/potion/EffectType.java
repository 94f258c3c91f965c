// Stand-in for Minecraft 1.15.2 (SRG names), not the game: whether an effect helps or not.
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, NEUTRAL
}
