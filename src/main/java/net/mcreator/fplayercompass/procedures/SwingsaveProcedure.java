/*
 * Cycles which other player the given entity tracks, keeping the choice in its player-variables
 * capability. A first pass over the world's player list finds the entry named lastplayername, sets
 * lastplayernumber to 1 as a marker, takes the next non-self player, and then resets the marker to
 * -1. If that pass takes no one, because the last name was at the end of the list or was not
 * found, a second pass wraps to the first non-self player. When the reported player count is one
 * or less, a notice is sent instead and the wrap does not run.
 */
package net.mcreator.fplayercompass.procedures;

import java.util.ArrayList;
import java.util.Map;

import net.mcreator.fplayercompass.FplayercompassMod;
import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.FplayercompassModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@FplayercompassModElements.ModElement.Tag
public class SwingsaveProcedure extends FplayercompassModElements.ModElement {
	public SwingsaveProcedure(FplayercompassModElements instance) {
		super(instance, 8);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key that is present with a null value returns
		// silently. In both cases the procedure ends before any state changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure Swingsave!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency world for procedure Swingsave!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Cmpt stays 0 unless the first pass picks a player, when it becomes 50. The wrap-around
		// below runs only while it is 0.
		double Cmpt = 0;
		// Track the player that follows the last tracked one in the player list
		for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
			// Self is recognised by equal text from func_145748_c_, not by identity, so any player
			// with the same text is skipped too.
			if (entityiterator.func_145748_c_().getString().equals(entity.func_145748_c_().getString())) {
				continue;
			} else {
				if (entityiterator.func_145748_c_().getString()
						.equals((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).lastplayername)) {
					{
						// Setting the marker to 1 arms the next iteration, because the check below
						// reads the capability again. The player after this one in list order is
						// then taken. Example: with the list [self, B, C] and lastplayername B, C
						// is picked.
						double setval = 1;
						entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.lastplayernumber = setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Players before the marked one fail this test while lastplayernumber is -1,
					// which is the value each pick leaves behind.
					if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FplayercompassModVariables.PlayerVariables())).lastplayernumber == 1) {
						{
							String setval = (entityiterator.func_145748_c_().getString());
							entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.lastplayername = setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
							((PlayerEntity) entity)
									.func_146105_b(new StringTextComponent(("Now tracking :" + entityiterator.func_145748_c_().getString())), false);
						{
							double setval = -1;
							entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.lastplayernumber = setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The break stops at the first player after the marked one, and Cmpt tells
						// the code below that a pick was made.
						Cmpt = 50;
						break;
					}
				}
			}
		}
		// The count comes from the client's Minecraft instance when the field_72995_K flag of
		// func_201672_e() is true, and from the running server otherwise.
		if ((world.func_201672_e().field_72995_K ? Minecraft.func_71410_x().func_147114_u().func_175106_d().size()
				: ServerLifecycleHooks.getCurrentServer().func_71233_x()) <= 1) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("There is no one to track ='d")), false);
		} else {
			// Nothing picked above: wrap around to the first other player
			if (Cmpt == 0) {
				{
					// The wrap-around clears the mark too, so a later call looks for the new target.
					double setval = -1;
					entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastplayernumber = setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Continuing the example: C is last in [self, B, C], so the first pass only marks
				// it. This pass then skips self and picks B.
				for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
					if (entityiterator.func_145748_c_().getString().equals(entity.func_145748_c_().getString())) {
						continue;
					} else {
						{
							String setval = (entityiterator.func_145748_c_().getString());
							entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.lastplayername = setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
							((PlayerEntity) entity)
									.func_146105_b(new StringTextComponent(("Now tracking :" + entityiterator.func_145748_c_().getString())), false);
					}
					// Self entries reach continue and never get to this break, so the loop ends at
					// the first other player.
					break;
				}
			}
		}
	}
}
