// Stand-in for Minecraft 1.15.2 (SRG names), not the game: a player's item cooldowns, counted in server ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, Integer> expiries = new HashMap<>();
	private int ticks;

	public void func_185145_a(Item item, int ticks) {
		expiries.put(item, this.ticks + ticks);
	}

	public int ticksLeft(Item item) {
		return Math.max(0, expiries.getOrDefault(item, ticks) - ticks);
	}

	public void tick() {
		ticks++;
		expiries.values().removeIf(expiry -> expiry <= ticks);
	}
}
