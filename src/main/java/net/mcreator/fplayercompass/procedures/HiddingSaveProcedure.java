/*
 * Gives an entity a cover period behind a cooldown. If it has no CooldDownProtectionPotionEffect,
 * it receives that effect for 72000 ticks and ImGoingToBuyMilkPotionEffect for 6000 ticks;
 * otherwise it is told how many seconds the cooldown has left.
 */
package net.mcreator.fplayercompass.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.fplayercompass.FplayercompassMod;
import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.potion.CooldDownProtectionPotionEffect;
import net.mcreator.fplayercompass.potion.ImGoingToBuyMilkPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;

@FplayercompassModElements.ModElement.Tag
public class HiddingSaveProcedure extends FplayercompassModElements.ModElement {
	public HiddingSaveProcedure(FplayercompassModElements instance) {
		super(instance, 14);
	}

	/**
	 * A null or absent "entity" ends the call, with a warning only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure HiddingSave!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Scans the active effects and matches the potion by identity; an entity that is not a
		// LivingEntity counts as having no cooldown.
		if (new Object() {
			boolean check(Entity entity) {
				if (entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == CooldDownProtectionPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity) == false) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CooldDownProtectionPotionEffect.potion, 72000, 1));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ImGoingToBuyMilkPotionEffect.potion, 6000, 1));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Your track is now covered for the next 5 minutes")), (false));
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						("You still need to wait " + (new Object() {
							int check(Entity entity) {
								if (entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == CooldDownProtectionPotionEffect.potion) {
											return effect.func_76459_b();
										}
									}
								}
								return 0;
							}
						}.check(entity) / 20) + "" + "secs")),
						(false));
		}
	}
}
