// Stand-in for Minecraft 1.15.2 (SRG names), not the game: an effect on an entity, with the ticks it has left.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect effect;
	private int duration;
	private int amplifier;

	public EffectInstance(Effect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect func_188419_a() {
		return effect;
	}

	public int func_76459_b() {
		return duration;
	}

	/** Takes the other's strength or length where it is more; true if anything changed. */
	public boolean combine(EffectInstance other) {
		if (other.amplifier < amplifier || other.amplifier == amplifier && other.duration <= duration)
			return false;
		amplifier = other.amplifier;
		duration = other.duration;
		return true;
	}

	/** One tick less; false once the effect has run out. */
	public boolean tick() {
		if (duration > 0)
			duration--;
		return duration > 0;
	}
}
