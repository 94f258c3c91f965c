/*
 * Picks the next player for the calling entity to track, using the lastplayername and
 * lastplayernumber fields of its player-variables capability. It scans the players of two
 * dimension types in order and skips the entity itself and anyone carrying
 * ImGoingToBuyMilkPotionEffect.potion. While scanning, meeting the stored name sets
 * lastplayernumber to 1, and the next eligible player after that is stored, announced and the flag
 * reset to -1. If no such player follows, the scan restarts from the first eligible player. A
 * player count of at most one only sends a notice.
 */
package net.mcreator.fplayercompass.procedures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.mcreator.fplayercompass.FplayercompassMod;
import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.FplayercompassModVariables;
import net.mcreator.fplayercompass.potion.ImGoingToBuyMilkPotionEffect;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Mod element whose static executeProcedure does the work; the instance built through the
 * constructor holds no state of its own.
 */
@FplayercompassModElements.ModElement.Tag
public class DaddyIsComingEntitySwingsItemProcedure extends FplayercompassModElements.ModElement {
	public DaddyIsComingEntitySwingsItemProcedure(FplayercompassModElements instance) {
		super(instance, 1);
	}

	/**
	 * Needs "entity" and "world" in the map; every change is written through the entity's
	 * capability and synced after each single field write.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a key that is absent
		// also logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure DaddyIsComingEntitySwingsItem!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency world for procedure DaddyIsComingEntitySwingsItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// set to 50 once a new player to track has been picked
		double Cmpt = 0;
		// Only a ServerWorld can reach the server's dimensions, so on any other world both scans
		// are skipped, Cmpt stays 0 and only the count check below runs.
		if (world instanceof ServerWorld) {
			IWorld _worldorig = world;
			world = ((ServerWorld) world).func_73046_m().func_71218_a(DimensionType.field_223227_a_);
			if (world != null) {
				// The scan walks a copy of the player list of the dimension returned for
				// DimensionType.field_223227_a_, so the list it reads does not change mid-loop.
				List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
				for (Entity entityiterator : _players) {
					// The inline check returns true when any active effect's func_188419_a is the
					// very same object as the potion. Such players are never tracked and never
					// match the stored name.
					if (!(new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == ImGoingToBuyMilkPotionEffect.potion) {
										return true;
									}
								}
							}
							return false;
						}
					}.check(entityiterator)) && !entityiterator.func_145748_c_().getString().equals(entity.func_145748_c_().getString())) {
						// Finding the currently tracked name only raises the flag; that player is
						// not picked again, and the loop moves on to the next one.
						if (entityiterator.func_145748_c_().getString()
								.equals((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).lastplayername)) {
							{
								double _setval = 1;
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastplayernumber = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// Example: players [A, B, C] with lastplayername "B" and the flag at
							// -1. A does nothing, B sets the flag to 1, and C lands here and
							// becomes the tracked player.
							if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).lastplayernumber == 1)) {
								{
									String _setval = (entityiterator.func_145748_c_().getString());
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastplayername = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(
											"Now tracking :" + entityiterator.func_145748_c_().getString()), (false));
								}
								{
									// Clearing the flag back to -1 keeps a later scan from picking
									// someone at once before the stored name is met again.
									double _setval = -1;
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastplayernumber = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// A nonzero Cmpt tells the later scans that a pick was made, so
								// they leave the new choice alone.
								Cmpt = 50;
								break;
							}
						}
					}
				}
			}
			// The original world is restored so the next block and the count check work on the
			// world that was passed in, not on the looked-up dimension, which could even be null.
			world = _worldorig;
		}
		if (world instanceof ServerWorld) {
			IWorld _worldorig = world;
			world = ((ServerWorld) world).func_73046_m().func_71218_a(DimensionType.field_223228_b_);
			if (world != null) {
				List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
				for (Entity entityiterator : _players) {
					// Cmpt == 0 sits inside the per-player test, so after a pick in the first
					// dimension this loop still runs but changes nothing.
					if (!(new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == ImGoingToBuyMilkPotionEffect.potion) {
										return true;
									}
								}
							}
							return false;
						}
					}.check(entityiterator)) && Cmpt == 0
							&& !entityiterator.func_145748_c_().getString().equals(entity.func_145748_c_().getString())) {
						// The flag carries over from the first scan, so a tracked player who was
						// last in the first dimension hands over to the first eligible player
						// here.
						if (entityiterator.func_145748_c_().getString()
								.equals((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).lastplayername)) {
							{
								double _setval = 1;
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastplayernumber = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).lastplayernumber == 1)) {
								{
									String _setval = (entityiterator.func_145748_c_().getString());
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastplayername = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(
											"Now tracking :" + entityiterator.func_145748_c_().getString()), (false));
								}
								{
									double _setval = -1;
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastplayernumber = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								Cmpt = 50;
								break;
							}
						}
					}
				}
			}
			world = _worldorig;
		}
		// When world.func_201672_e().field_72995_K is set, the count is the size of the client
		// connection's player info map; otherwise it comes from the running server through
		// func_71233_x.
		if ((world.func_201672_e().field_72995_K ? Minecraft.func_71410_x().func_147114_u().func_175106_d().size()
				: ServerLifecycleHooks.getCurrentServer().func_71233_x()) <= 1) {
			// The notice is sent only from the side whose field_72995_K is false, and the
			// capability is left untouched.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("There is no one to track ='d"), (false));
			}
		} else {
			// Wrap-around: no player came after the tracked one, so the first eligible player is
			// taken. As in the loops above, lastplayernumber is cleared.
			if (Cmpt == 0) {
				{
					// Clearing the flag first also drops a 1 left over when the tracked player was
					// last in both lists.
					double _setval = -1;
					entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastplayernumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof ServerWorld) {
					IWorld _worldorig = world;
					world = ((ServerWorld) world).func_73046_m().func_71218_a(DimensionType.field_223227_a_);
					if (world != null) {
						List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
						// There is no name test here, so the first player who is eligible, not the
						// entity and not carrying the potion becomes the tracked player, even if
						// that is the one already tracked.
						for (Entity entityiterator : _players) {
							if (!(new Object() {
								boolean check(Entity _entity) {
									if (_entity instanceof LivingEntity) {
										Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
										for (EffectInstance effect : effects) {
											if (effect.func_188419_a() == ImGoingToBuyMilkPotionEffect.potion) {
												return true;
											}
										}
									}
									return false;
								}
							}.check(entityiterator)) && !entityiterator.func_145748_c_().getString().equals(entity.func_145748_c_().getString())) {
								{
									String _setval = (entityiterator.func_145748_c_().getString());
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastplayername = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("Now tracking :" + entityiterator.func_145748_c_().getString()), (false));
								}
								Cmpt = 50;
								break;
							}
						}
					}
					world = _worldorig;
				}
				// The second dimension is scanned only when the first gave no eligible player.
				if (Cmpt == 0 && world instanceof ServerWorld) {
					IWorld _worldorig = world;
					world = ((ServerWorld) world).func_73046_m().func_71218_a(DimensionType.field_223228_b_);
					if (world != null) {
						List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
						for (Entity entityiterator : _players) {
							if (!(new Object() {
								boolean check(Entity _entity) {
									if (_entity instanceof LivingEntity) {
										Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
										for (EffectInstance effect : effects) {
											if (effect.func_188419_a() == ImGoingToBuyMilkPotionEffect.potion) {
												return true;
											}
										}
									}
									return false;
								}
							}.check(entityiterator)) && !entityiterator.func_145748_c_().getString().equals(entity.func_145748_c_().getString())) {
								{
									String _setval = (entityiterator.func_145748_c_().getString());
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastplayername = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("Now tracking :" + entityiterator.func_145748_c_().getString()), (false));
								}
								// This is the last possible pick, so leaving the loop is enough
								// and Cmpt is no longer read.
								break;
							}
						}
					}
					// Restoring the world keeps the caller's world in place for the end of the
					// method.
					world = _worldorig;
				}
			}
		}
	}
}
