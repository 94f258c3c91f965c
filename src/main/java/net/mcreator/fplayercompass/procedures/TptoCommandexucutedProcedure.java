/*
 * Handles a teleport-request command by looking up the player named in parameter "0" among the
 * players of three server dimensions, one dimension at a time. The sender first gets the raw
 * argument echoed back. On the first match, the sender's display text is written into the target's
 * playerwanttotp capability field and synced, and both players get a message. The stop flag then
 * skips the remaining dimensions. If no dimension yields a match, or the command's world is not a
 * ServerWorld, the sender is told the player was not found.
 */
package net.mcreator.fplayercompass.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.fplayercompass.FplayercompassMod;
import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.FplayercompassModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

@FplayercompassModElements.ModElement.Tag
public class TptoCommandexucutedProcedure extends FplayercompassModElements.ModElement {
	public TptoCommandexucutedProcedure(FplayercompassModElements instance) {
		super(instance, 24);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key that is present with a null value returns
		// silently. Either way the procedure stops before anything is sent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure TptoCommandexucuted!");
			return;
		}
		if (dependencies.get("cmdparams") == null) {
			if (!dependencies.containsKey("cmdparams"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency cmdparams for procedure TptoCommandexucuted!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency world for procedure TptoCommandexucuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap cmdparams = (HashMap) dependencies.get("cmdparams");
		IWorld world = (IWorld) dependencies.get("world");
		// stop becomes true on the first match. It controls both the later dimension searches and
		// the final not-found message.
		boolean stop = false;
		// The argument is echoed before any lookup, and a missing "0" parameter echoes an empty
		// text.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent(
							(("" + (new Object() {
								public String getText() {
									String param = (String) cmdparams.get("0");
									if (param != null) {
										return param;
									}
									return "";
								}
							}.getText())))),
					false);
		// Look for the named player in the overworld first
		if (world instanceof ServerWorld) {
			// The dimension's world replaces world only for this search and is put back
			// afterwards, so the checks below start again from the command's own world. If
			// func_71218_a returned null, world would otherwise stay null and the later instanceof
			// test would fail.
			IWorld worldOrig = world;
			world = ((ServerWorld) world).func_73046_m().func_71218_a(DimensionType.field_223227_a_);
			if (world != null) {
				for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
					// Both sides get the text "null" appended, so the test is still a plain string
					// match. For example, name Steve with argument Steve gives "Stevenull" on each
					// side. An absent argument matches only a player whose display text is empty.
					if ((("" + entityiterator.func_145748_c_().getString()) + "" + ("null"))
							.equals((("" + (new Object() {
								public String getText() {
									String param = (String) cmdparams.get("0");
									if (param != null) {
										return param;
									}
									return "";
								}
							}.getText())) + "" + (null)))) {
						{
							// The requester's display text is stored on the target, not on the
							// sender, and is synced for that target entity.
							String setval = (entity.func_145748_c_().getString());
							entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.playerwanttotp = setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						stop = true;
						if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(
									(("Teleportation request sent to " + entityiterator.func_145748_c_().getString()) + ""
											+ " waiting for a repply")),
									false);
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K)
							((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(
									(("Teleportation request received from " + entity.func_145748_c_().getString()) + "" + " do /ycc to accept")),
									false);
						// The break leaves only the player loop, so stop is what keeps the
						// dimension loop below from searching again.
						break;
					}
				}
			}
			world = worldOrig;
		}
		// Not found there: look in the nether, then in the end
		for (DimensionType dimension : new DimensionType[] {DimensionType.field_223228_b_, DimensionType.field_223229_c_}) {
			// Once a match sets stop, the later dimensions are skipped entirely, so at most one
			// request is sent.
			if ((!(stop == true))) {
				if (world instanceof ServerWorld) {
					IWorld worldOrig = world;
					// As in the first search, world is swapped for this dimension and restored at
					// the end of each iteration.
					world = ((ServerWorld) world).func_73046_m().func_71218_a(dimension);
					if (world != null) {
						for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
							// This uses the same null-suffixed comparison as the first search, so
							// it is an exact match on the display text.
							if ((("" + entityiterator.func_145748_c_().getString()) + "" + ("null"))
									.equals((("" + (new Object() {
										public String getText() {
											String param = (String) cmdparams.get("0");
											if (param != null) {
												return param;
											}
											return "";
										}
									}.getText())) + "" + (null)))) {
								{
									String setval = (entity.func_145748_c_().getString());
									entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.playerwanttotp = setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(
											(("Teleportation request sent to " + entityiterator.func_145748_c_().getString()) + ""
													+ " waiting for a repply")),
											false);
								if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K)
									((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(
											(("Teleportation request received from " + entity.func_145748_c_().getString()) + "" + " do /ycc to accept")),
											false);
								stop = true;
								break;
							}
						}
					}
					world = worldOrig;
				}
			}
		}
		// Not found in any of the three worlds.
		if ((!(stop == true))) {
			// The message quotes the argument as given, or nothing if parameter "0" is absent.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent(
								("The player named "
										+ (new Object() {
											public String getText() {
												String param = (String) cmdparams.get("0");
												if (param != null) {
													return param;
												}
												return "";
											}
										}.getText())
										+ "" + " doesn't exist or he's offline")),
								false);
		}
	}
}
