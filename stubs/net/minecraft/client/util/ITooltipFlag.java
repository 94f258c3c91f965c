// Stand-in for Minecraft 1.15.2 (SRG names), not the game: whether a tooltip is the normal or the advanced one.
package net.minecraft.client.util;

public interface ITooltipFlag {
	enum TooltipFlags implements ITooltipFlag {
		NORMAL
	}
}
