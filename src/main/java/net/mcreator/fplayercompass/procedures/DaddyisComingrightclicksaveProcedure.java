/*
 * Finds the online player whose display name matches the caller's stored lastplayername and
 * reports their dimension, distance or direction. It reads only lastplayername from the caller's
 * capability and writes no variables. It has no milk-effect check and no charge counter. Only the
 * over-400-block case alerts the target, sets the 100-tick cooldown and costs durability; the near
 * and other-dimension cases just send a message.
 */
package net.mcreator.fplayercompass.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.fplayercompass.FplayercompassMod;
import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.FplayercompassModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

@FplayercompassModElements.ModElement.Tag
public class DaddyisComingrightclicksaveProcedure extends FplayercompassModElements.ModElement {
	public DaddyisComingrightclicksaveProcedure(FplayercompassModElements instance) {
		super(instance, 6);
	}

	/**
	 * A missing key logs a warning and returns, while a key present with a null value returns
	 * silently. The casts below therefore see only non-null values.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure DaddyisComingrightclicksave!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency itemstack for procedure DaddyisComingrightclicksave!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency world for procedure DaddyisComingrightclicksave!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// Set only when the named player is found.
		double cmpt = 0;
		{
			// The player list is copied so the loop walks a snapshot, and every player whose name
			// matches is reported.
			List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
			for (Entity entityiterator : _players) {
				if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FplayercompassModVariables.PlayerVariables())).lastplayername)
								.equals((entityiterator.func_145748_c_().getString()))) {
					// Dimensions are compared by numeric id.
					if ((entityiterator.field_71093_bK.func_186068_a()) == (entity.field_71093_bK.func_186068_a())) {
						// Horizontal distance uses x and z only. For example, offsets of 300 and
						// 400 give 500, which takes this branch.
						if (400 < (Math.sqrt((entityiterator.func_226277_ct_() - entity.func_226277_ct_())
								* (entityiterator.func_226277_ct_() - entity.func_226277_ct_())
								+ (entityiterator.func_226281_cx_() - entity.func_226281_cx_())
										* (entityiterator.func_226281_cx_() - entity.func_226281_cx_())))) {
							cmpt = 1;
							// Messages go to chat and are sent only on the server side.
							if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target ( " + (entityiterator.func_145748_c_().getString())
										+ ("") + ") is to the "), false);
							// Here the target is warned on every far lookup, with no counter or
							// charge to suppress it.
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K)
								((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("You feel that something is spying on you"), false);
							// 283 is just above 400/√2, so beyond 400 blocks at least one offset
							// nearly always names a direction; offsets of 300 and 300 give both.
							if ((entity.func_226281_cx_() - entityiterator.func_226281_cx_()) >= 283) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("North"), false);
							} else if ((entity.func_226281_cx_() - entityiterator.func_226281_cx_()) <= (-283)) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("South"), false);
							}
							if ((entity.func_226277_ct_() - entityiterator.func_226277_ct_()) <= (-283)) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("East"), false);
							} else if ((entity.func_226277_ct_() - entityiterator.func_226277_ct_()) >= (283)) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("West"), false);
							}
							// The cooldown and durability loss apply only in this far branch.
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
							// If the point of damage breaks the item, the stack shrinks by one and
							// damage resets to 0.
							if (itemstack.func_96631_a(1, new Random(), null)) {
								itemstack.func_190918_g(1);
								itemstack.func_196085_b(0);
							}
						} else {
							// A distance of exactly 400 blocks or less lands here, with a single
							// message and no cooldown or durability cost.
							cmpt = 1;
							if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is less than 400 blocks from you"), false);
						}
					} else {
						// A different dimension id gives only this message, with no cooldown or
						// durability cost.
						cmpt = 1;
						if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is in another dimenson"), false);
					}
				}
			}
		}
		// If no name in the player list matched, cmpt is still 0.
		if (cmpt == 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("The target is Offline"), false);
		}
	}
}
