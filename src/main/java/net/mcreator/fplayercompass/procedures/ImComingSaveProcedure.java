/*
 * Grants a counted cover stored as daddycoming in the player-variable capability, behind the same
 * cooldown effect. Without CooldDownProtectionPotionEffect the entity gets that effect for 72000
 * ticks and daddycoming is set to 10; with it, the entity is told the remaining seconds.
 */
package net.mcreator.fplayercompass.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.fplayercompass.FplayercompassMod;
import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.FplayercompassModVariables;
import net.mcreator.fplayercompass.potion.CooldDownProtectionPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;

@FplayercompassModElements.ModElement.Tag
public class ImComingSaveProcedure extends FplayercompassModElements.ModElement {
	public ImComingSaveProcedure(FplayercompassModElements instance) {
		super(instance, 13);
	}

	/**
	 * Uses the same cooldown gate as HiddingSave, but on success it sets daddycoming to 10 instead
	 * of adding a second effect.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null or absent "entity" ends the call, with a warning only when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure ImComingSave!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// True as soon as one active effect is the cooldown potion; an entity that is not a
		// LivingEntity never has it.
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
			{
				// Assigned rather than added, so a count left over from before is replaced by 10,
				// not increased; an entity without the capability gets no count.
				double _setval = 10;
				entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.daddycoming = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message is sent even when the capability is missing and daddycoming was not set.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Your tracking is covered 10 times")), (false));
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
