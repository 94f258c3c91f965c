/*
 * Handles one use of the tracking item. It scans every player in the world for one whose display
 * name equals the user's stored lastplayername and tells the user roughly where that player is. A
 * target in another dimension, one more than 400 blocks away horizontally, and one within 400
 * blocks each get their own report, and all three put the item on a 100-tick cooldown and cost it
 * one point of durability. The daddycoming and DaddyStopSPamming capability values decide whether
 * the target is warned that it is being watched, and the cmpt flag turns a scan with no match into
 * an "Offline" message.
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
public class Savedaddyiscoming20052022Procedure extends FplayercompassModElements.ModElement {
	public Savedaddyiscoming20052022Procedure(FplayercompassModElements instance) {
		super(instance, 30);
	}

    /**
     * All three dependencies must be present and non-null; a key mapped to null returns without
     * logging, while a missing key logs a warning first.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure Savedaddyiscoming20052022!");
            return;
        }
        if (dependencies.get("itemstack") == null) {
            if (!dependencies.containsKey("itemstack"))
                FplayercompassMod.LOGGER.warn("Failed to load dependency itemstack for procedure Savedaddyiscoming20052022!");
            return;
        }
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                FplayercompassMod.LOGGER.warn("Failed to load dependency world for procedure Savedaddyiscoming20052022!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
        IWorld world = (IWorld) dependencies.get("world");
        // Stays 0 until some player's name matches the stored target in any branch, and is read
        // only after the loop.
        double cmpt = 0;
        // The loop walks a copy of the world's player list; if the user is a player in this world,
        // it is in that list too and is matched like anyone else.
        List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
        for (Entity entityiterator : _players) {
            // A player with ImGoingToBuyMilkPotionEffect skips every check below; only the named
            // target gets the else branch's message.
            if (!new Object() {
                // Reports whether the entity has the milk effect among its active effects; an
                // entity that is not living always counts as not having it.
                boolean check(Entity _entity) {
                    if (_entity instanceof LivingEntity) {
                        Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
                        for (EffectInstance effect : effects) {
                            // The first matching effect ends the scan.
                            if (effect.func_188419_a() == ImGoingToBuyMilkPotionEffect.potion)
                                return true;
                        }
                    }
                    return false;
                }
            }.check(entityiterator)) {
                // Exact, case-sensitive String equality against the display name text; every
                // matching player is reported separately and costs durability separately.
                if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FplayercompassModVariables.PlayerVariables()))
                        .lastplayername.equals(entityiterator.func_145748_c_().getString())) {
                    // Dimensions are compared by numeric id only; a mismatch goes to the
                    // other-dimension branch further down.
                    if (entityiterator.field_71093_bK.func_186068_a() == entity.field_71093_bK.func_186068_a()) {
                        // Distance uses x and z only, so a height difference is ignored; e.g.
                        // offsets of 300 and 300 give about 424.3 and take this far branch.
                        if (400 < Math.sqrt(
                                (entityiterator.func_226277_ct_() - entity.func_226277_ct_()) * (entityiterator.func_226277_ct_() - entity.func_226277_ct_()) + (entityiterator.func_226281_cx_() - entity.func_226281_cx_()) * (entityiterator.func_226281_cx_() - entity.func_226281_cx_()))) {
                            {
                                // The counter goes up by one for each far-range report and is
                                // reset only inside the ten-use check below.
                                double _setval = ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new FplayercompassModVariables.PlayerVariables())).DaddyStopSPamming + 1);
                                entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.DaddyStopSPamming = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                            cmpt = 1;
                            // The message ends with "to the ", and the compass words from the
                            // checks further down complete it as separate lines.
                            if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                                ((PlayerEntity) entity).func_146105_b(
                                        new StringTextComponent(("The target ( " + (entityiterator.func_145748_c_().getString() + "") + ") is to the ")), false);
                            }
                            // Once the counter reaches 10, both branches set it back to 0, so this
                            // block acts once every ten far-range uses: with daddycoming above
                            // zero it spends one charge and tells the user how many remain;
                            // otherwise the target is told it is being spied on.
                            if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FplayercompassModVariables.PlayerVariables()))
                                    .DaddyStopSPamming >= 10) {
                                if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new FplayercompassModVariables.PlayerVariables())).daddycoming > 0) {
                                    {
                                        // The new value is computed from the current one and
                                        // written back through ifPresent, so a missing capability
                                        // leaves nothing changed.
                                        double _setval = ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                .orElse(new FplayercompassModVariables.PlayerVariables())).daddycoming - 1);
                                        entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                            capability.daddycoming = _setval;
                                            capability.syncPlayerVariables(entity);
                                        });
                                    }
                                    if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                                        ((PlayerEntity) entity).func_146105_b(new StringTextComponent(
                                                ("Your track is covered for " + ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new FplayercompassModVariables.PlayerVariables())).daddycoming) + "" + " messages")),
                                                false);
                                    }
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
                                    // The target's warning, like the user's messages, is sent only
                                    // from the server-side world.
                                    if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K) {
                                        ((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("You feel that something is spying on you"),
                                                false);
                                    }
                                }
                            }
                            // A positive z difference means the target has the smaller z and is
                            // reported as North; each axis needs a gap of at least 283, so a user
                            // at z 500 and a target at z 100 give 400 and "North".
                            if (entity.func_226281_cx_() - entityiterator.func_226281_cx_() >= 283) {
                                if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                                    ((PlayerEntity) entity).func_146105_b(new StringTextComponent("North"), false);
                                }
                            } else if (entity.func_226281_cx_() - entityiterator.func_226281_cx_() <= -283) {
                                if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                                    ((PlayerEntity) entity).func_146105_b(new StringTextComponent("South"), false);
                                }
                            }
                            // The x axis is checked independently of z, so a target 300 blocks
                            // toward smaller z and 300 toward larger x produces both "North" and
                            // "East"; a gap below 283 on an axis prints nothing for that axis.
                            if (entity.func_226277_ct_() - entityiterator.func_226277_ct_() <= -283) {
                                if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                                    ((PlayerEntity) entity).func_146105_b(new StringTextComponent("East"), false);
                                }
                            } else if (entity.func_226277_ct_() - entityiterator.func_226277_ct_() >= 283) {
                                if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                                    ((PlayerEntity) entity).func_146105_b(new StringTextComponent("West"), false);
                                }
                            }
                            // A 100-tick cooldown on the item type in use, applied only when the
                            // user is a player.
                            if (entity instanceof PlayerEntity)
                                ((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
                            // Adds one point of damage; when that reports the item has broken, the
                            // stack shrinks by one and the damage is reset to 0.
                            if (itemstack.func_96631_a(1, new Random(), null)) {
                                itemstack.func_190918_g(1);
                                itemstack.func_196085_b(0);
                            }
                            // Moves to the next player, skipping the near-range reporting below,
                            // which would otherwise also run for this same target.
                            continue;
                        }
                        // Reached only for a target in the same dimension at most 400 blocks away.
                        cmpt = 1;
                        // Buckets the distance from 300 upward down to below 100, recomputing it
                        // for each test; e.g. a distance of 250 fails the 300 test and passes the
                        // 200 test, giving the "less than 300" message.
                        if (300 <= Math.sqrt((entityiterator.func_226277_ct_() - entity.func_226277_ct_()) * (entityiterator.func_226277_ct_() - entity.func_226277_ct_())
                                + (entityiterator.func_226281_cx_() - entity.func_226281_cx_()) * (entityiterator.func_226281_cx_() - entity.func_226281_cx_()))) {
                            if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                                ((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is less than 400 blocks from you"),
                                        false);
                            }
                        } else if (200 <= Math.sqrt((entityiterator.func_226277_ct_() - entity.func_226277_ct_()) * (entityiterator.func_226277_ct_() - entity.func_226277_ct_())
                                + (entityiterator.func_226281_cx_() - entity.func_226281_cx_()) * (entityiterator.func_226281_cx_() - entity.func_226281_cx_()))) {
                            if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                                ((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is less than 300 blocks from you"),
                                        false);
                            }
                        } else if (100 <= Math.sqrt((entityiterator.func_226277_ct_() - entity.func_226277_ct_()) * (entityiterator.func_226277_ct_() - entity.func_226277_ct_())
                                + (entityiterator.func_226281_cx_() - entity.func_226281_cx_()) * (entityiterator.func_226281_cx_() - entity.func_226281_cx_()))) {
                            if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                                ((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is less than 200 blocks from you"),
                                        false);
                            }
                        } else {
                            if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                                ((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is less than 100 blocks from you"),
                                        false);
                            }
                        }
                        // Unlike the far branch, no counter is used here: every near-range use
                        // either spends one daddycoming charge or warns the target.
                        if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FplayercompassModVariables.PlayerVariables()))
                                .daddycoming > 0) {
                            {
                                double _setval = ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new FplayercompassModVariables.PlayerVariables())).daddycoming - 1);
                                entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.daddycoming = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                            // The count shown is read after the decrement, so a stored charge of 3
                            // reports 2 messages.
                            if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                                ((PlayerEntity) entity).func_146105_b(new StringTextComponent(
                                        ("You're tracks are covered for " + ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                .orElse(new FplayercompassModVariables.PlayerVariables())).daddycoming) + "" + " messages")),
                                        false);
                            }
                        } else {
                            if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K) {
                                ((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("You feel that something is spying on you"),
                                        false);
                            }
                        }
                        if (entity instanceof PlayerEntity)
                            ((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
                        if (itemstack.func_96631_a(1, new Random(), null)) {
                            itemstack.func_190918_g(1);
                            itemstack.func_196085_b(0);
                        }
                    } else {
                        // A target in another dimension still counts as found, so the offline
                        // message is not sent, and the use still costs cooldown and durability.
                        cmpt = 1;
                        if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                            ((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is in another dimenson"), false);
                        }
                        if (entity instanceof PlayerEntity)
                            ((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
                        if (itemstack.func_96631_a(1, new Random(), null)) {
                            itemstack.func_190918_g(1);
                            itemstack.func_196085_b(0);
                        }
                    }
                }
            } else if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FplayercompassModVariables.PlayerVariables()))
                    .lastplayername.equals(entityiterator.func_145748_c_().getString())) {
                // Sent with the flag set to true, which shows it on the action bar rather than in
                // chat; this branch sets no cooldown and costs no durability.
                if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                    ((PlayerEntity) entity).func_146105_b(new StringTextComponent("Hes buying milk he'll come back later "), (true));
                }
                cmpt = 1;
            }
        }
        // Still 0 only when no player in the world matched the stored name, including when the
        // player list is empty.
        if (cmpt == 0) {
            if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
                ((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is Offline"), false);
            }
        }
    }
}
