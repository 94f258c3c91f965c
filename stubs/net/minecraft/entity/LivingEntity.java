// Stand-in for Minecraft 1.15.2 (SRG names), not the game: an entity with effects that tick down and expire.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();

	protected LivingEntity(World world, String name) {
		super(world, name);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = effects.putIfAbsent(effect.func_188419_a(), effect);
		return old == null || old.combine(effect);
	}

	/** The break animation is drawn by a client; the stand-in has none. */
	public void func_213361_c(EquipmentSlotType slot) {
	}

	@Override
	public void tick() {
		effects.values().removeIf(effect -> !effect.tick());
	}
}
