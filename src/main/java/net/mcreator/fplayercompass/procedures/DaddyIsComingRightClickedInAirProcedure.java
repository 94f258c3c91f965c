/*
 * Handles a right-click of the tracking item by finding the online player whose display name
 * matches the caller's stored lastplayername and reporting where that player is. The caller's
 * player-variables capability holds that name and two counters, DaddyStopSPamming and daddycoming,
 * which are read and then written back with a sync after each change. A target under the milk
 * effect yields only an action-bar notice. Otherwise the result depends on dimension and
 * horizontal distance: over 400 blocks gives compass directions, and up to 400 gives a distance
 * band. Every answered lookup except the milk case puts the item on a 100-tick cooldown and costs
 * one point of durability.
 */
package net.mcreator.fplayercompass.procedures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.fplayercompass.FplayercompassMod;
import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.FplayercompassModVariables;
import net.mcreator.fplayercompass.potion.ImGoingToBuyMilkPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

@FplayercompassModElements.ModElement.Tag
public class DaddyIsComingRightClickedInAirProcedure extends FplayercompassModElements.ModElement {
	public DaddyIsComingRightClickedInAirProcedure(FplayercompassModElements instance) {
		super(instance, 1);
	}

	/**
	 * Expects entity, itemstack and world in the map. A key that is absent logs a warning before
	 * returning, while a key present with a null value returns silently. All three are checked
	 * before any cast, so the casts below only see non-null values.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure DaddyIsComingRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency itemstack for procedure DaddyIsComingRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency world for procedure DaddyIsComingRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// Stays 0 unless the named player was found. If it is still 0 after the loop, the
		// "Offline" message is sent.
		double cmpt = 0.0;
		{
			// The world's player list is copied into a new list, so the loop walks a snapshot
			// rather than the live list.
			List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
			// Each player is compared with the stored name, and every match is handled by one of
			// the branches below.
			for (Entity entityiterator : _players) {
				// a target under the milk effect cannot be tracked
				if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FplayercompassModVariables.PlayerVariables())).lastplayername.equals(entityiterator.func_145748_c_().getString())
						&& new Object() {
					// Scans the active effects of a living entity for the milk potion; a
					// non-living entity, or one with no effects, gives false.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == ImGoingToBuyMilkPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entityiterator)) {
					// Only the server side sends messages, and passing true shows this one on the
					// action bar instead of in chat. No cooldown or durability cost applies in
					// this case.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Hes buying milk he'll come back later "), true);
					cmpt = 1.0;
				} else if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FplayercompassModVariables.PlayerVariables())).lastplayername)
								.equals((entityiterator.func_145748_c_().getString()))) {
					// Dimensions are compared by numeric id, and differing ids skip all distance
					// work.
					if ((entityiterator.field_71093_bK.func_186068_a()) == (entity.field_71093_bK.func_186068_a())) {
						// Distance is horizontal only: the square root of the squared x and z
						// differences, with y ignored. For example, offsets of 300 and 300 give
						// about 424, which takes this branch.
						if (400 < (Math.sqrt((entityiterator.func_226277_ct_() - entity.func_226277_ct_())
								* (entityiterator.func_226277_ct_() - entity.func_226277_ct_())
								+ (entityiterator.func_226281_cx_() - entity.func_226281_cx_())
										* (entityiterator.func_226281_cx_() - entity.func_226281_cx_())))) {
							// counts far-range lookups; every 10th one may alert the target
							{
								// Reads the counter, adds one, then writes it through ifPresent
								// and syncs. If the capability is absent, the read falls back to a
								// fresh PlayerVariables and the write is skipped.
								double _setval = (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).DaddyStopSPamming + 1;
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DaddyStopSPamming = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							cmpt = 1.0;
							// Opening line of the report; the direction words below follow as
							// separate chat lines.
							if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target ( " + (entityiterator.func_145748_c_().getString())
										+ ("") + ") is to the "), false);
							// The counter is read again after the write, so the tenth far lookup
							// counted from zero reaches this check. For example, a counter of 9
							// becomes 10 and passes.
							if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).DaddyStopSPamming) >= 10) {
								// With daddycoming above zero, one charge is spent instead of
								// alerting the target. The counter is reset either way, so the
								// next check comes ten far lookups later.
								if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).daddycoming > 0) {
									{
										double _setval = (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new FplayercompassModVariables.PlayerVariables())).daddycoming - 1;
										entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.daddycoming = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									// daddycoming is a double, so the count prints with a decimal:
									// 2 remaining shows as 2.0.
									if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
										((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Your track is covered for ")
												+ (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new FplayercompassModVariables.PlayerVariables())).daddycoming
												+ ("" + " messages")), false);
									{
										double _setval = 0;
										entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DaddyStopSPamming = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									{
										double _setval = 0;
										entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DaddyStopSPamming = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									// Reached only with no charges left; the target gets the
									// warning on the server side.
									if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K)
										((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("You feel that something is spying on you"),
												false);
								}
							}
							// A positive z difference means the target's z is smaller, which is
							// reported as North. For example, caller z 500 and target z 100 give
							// 400. An offset between -283 and 283 on an axis prints nothing for
							// that axis.
							if (entity.func_226281_cx_() - entityiterator.func_226281_cx_() >= 283) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("North"), false);
							} else if (entity.func_226281_cx_() - entityiterator.func_226281_cx_() <= (-283)) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("South"), false);
							}
							// On x the sign is reversed: a target whose x is larger by 283 or more
							// is reported as East.
							if (entity.func_226277_ct_() - entityiterator.func_226277_ct_() <= (-283)) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("East"), false);
							} else if (entity.func_226277_ct_() - entityiterator.func_226277_ct_() >= 283) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("West"), false);
							}
							// Puts a 100-tick cooldown on the item type after the report.
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
							// Applies one point of damage. When that breaks the item, one is
							// removed from the stack and damage is reset to 0 for what remains.
							if (itemstack.func_96631_a(1, new Random(), null)) {
								itemstack.func_190918_g(1);
								itemstack.func_196085_b(0);
							}
						} else {
							// Within 400 blocks, the same distance is recomputed and placed in
							// 100-block bands, checked from the top down. For example, 250 fails
							// the 300 test, passes 200 and prints less than 300. Exactly 400 also
							// lands here and prints less than 400.
							cmpt = 1.0;
							if (300 <= (Math.sqrt((entityiterator.func_226277_ct_() - entity.func_226277_ct_())
									* (entityiterator.func_226277_ct_() - entity.func_226277_ct_())
									+ (entityiterator.func_226281_cx_() - entity.func_226281_cx_())
											* (entityiterator.func_226281_cx_() - entity.func_226281_cx_())))) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is less than 400 blocks from you"), false);
							} else if (200 <= (Math.sqrt((entityiterator.func_226277_ct_() - entity.func_226277_ct_())
									* (entityiterator.func_226277_ct_() - entity.func_226277_ct_())
									+ (entityiterator.func_226281_cx_() - entity.func_226281_cx_())
											* (entityiterator.func_226281_cx_() - entity.func_226281_cx_())))) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is less than 300 blocks from you"), false);
							} else if (100 <= (Math.sqrt((entityiterator.func_226277_ct_() - entity.func_226277_ct_())
									* (entityiterator.func_226277_ct_() - entity.func_226277_ct_())
									+ (entityiterator.func_226281_cx_() - entity.func_226281_cx_())
											* (entityiterator.func_226281_cx_() - entity.func_226281_cx_())))) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is less than 200 blocks from you"), false);
							} else {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is less than 100 blocks from you"), false);
							}
							// Unlike the far branch, each near lookup either spends a charge or
							// alerts the target, with no ten-lookup counter.
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).daddycoming > 0) {
								{
									double _setval = (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FplayercompassModVariables.PlayerVariables())).daddycoming - 1;
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.daddycoming = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You're tracks are covered for ")
											+ (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).daddycoming
											+ ("" + " messages")), false);
							} else {
								if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K)
									((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("You feel that something is spying on you"), false);
							}
							{
								// Stores the caller's display name in the target's capability and
								// syncs it. Only this near branch writes trackingname.
								String _setval = entity.func_145748_c_().getString();
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.trackingname = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
							if (itemstack.func_96631_a(1, new Random(), null)) {
								itemstack.func_190918_g(1);
								itemstack.func_196085_b(0);
							}
						}
					} else {
						// Another dimension reveals no position, but the cooldown and durability
						// cost still apply.
						cmpt = 1.0;
						if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is in another dimenson"), false);
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
						if (itemstack.func_96631_a(1, new Random(), null)) {
							itemstack.func_190918_g(1);
							itemstack.func_196085_b(0);
						}
					}
				}
			}
		}
		// Reached when no player matched the stored name, including when the player list is empty.
		if (cmpt == 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is Offline"), false);
		}
	}
}
