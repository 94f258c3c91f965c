// Stand-in for Minecraft 1.15.2 (SRG names), not the game: a creative tab; the stand-in has no creative inventory.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78040_i = new ItemGroup();
}
