/*
 * Handles a go-to-spawn request for one entity by arming a delayed teleport and a chain of
 * one-second movement checks, all run on server-tick timers. The entity's player-variable
 * capability holds the shared state: tprequest numbers the current request, px/py/pz keep the
 * start position, tphappening stays true until a move cancels it, and tppp marks that a request
 * was made. When ohshithescoming is false the teleport fires after 600 ticks with checks at
 * seconds 1 to 29; when it is true the teleport fires after 3600 ticks with checks at seconds 1 to
 * 179, and a successful teleport clears the flag. Each timer reads the capability again when it
 * fires, so a newer call or a cancel changes what an earlier timer does.
 */
package net.mcreator.fplayercompass.procedures;

import java.util.Collections;
import java.util.Map;

import net.mcreator.fplayercompass.FplayercompassMod;
import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.FplayercompassModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@FplayercompassModElements.ModElement.Tag
public class GotospawnCommandExecutedProcedure extends FplayercompassModElements.ModElement {
	public GotospawnCommandExecutedProcedure(FplayercompassModElements instance) {
		super(instance, 20);
	}

	/**
	 * Needs both "entity" and "world" in the map. A null or absent value ends the call, but a
	 * warning is logged only when the key is absent, so a key mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure GotospawnCommandExecuted!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency world for procedure GotospawnCommandExecuted!");
			return;
		}
		// These casts throw ClassCastException if the map holds other types under these keys.
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// wait counts seconds; each movement timer below is armed with wait * 20 ticks.
		double wait = 0;
		if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FplayercompassModVariables.PlayerVariables())).tppp == true) {
			// tppp is still true from an earlier request, whose timers stand down once the new
			// request number below is stored.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Canceled the last teleport request")), (false));
		}
		// Each call is a new request. Its timers act only while tprequest still holds its number,
		// so those of an earlier request stand down.
		double request = (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest + 1;
		// The number is stored before any timer is armed, so every timer of this call sees a match
		// until a newer call stores a higher one; for example, a stored 4 becomes 5, and this
		// call's timers act only while it stays 5.
		entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.tprequest = request;
			capability.syncPlayerVariables(entity);
		});
		// remember the starting position so movement can cancel the request
		{
			// The saved coordinates are compared later as exact doubles, so any change at all,
			// even a small fraction of a block, counts as a move.
			double _setval = entity.func_226277_ct_();
			entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.px = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = entity.func_226278_cu_();
			entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.py = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = entity.func_226281_cx_();
			entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.pz = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Both the teleport and the checks need tphappening true, so once a check detects a
			// move and sets it false, the pending teleport of the same request is disarmed.
			boolean _setval = true;
			entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.tphappening = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// With tppp true, the next call prints the cancel notice before it replaces this
			// request.
			boolean _setval = true;
			entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.tppp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Starting at 1 puts the first check at 20 ticks rather than at tick 0, when the entity
		// cannot yet have moved.
		wait = 1;
		// Picks the delay: false gives 600 ticks (30 seconds at 20 ticks per second), true gives
		// the longer branch below.
		if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FplayercompassModVariables.PlayerVariables())).ohshithescoming == false) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Teleporting to spawn wait 30 secondes")), (false));
			{
				// One-shot timer: it registers itself on the Forge event bus, counts server ticks,
				// runs once the count reaches waitTicks, and then unregisters. It captures entity
				// and request from the enclosing call.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase gives one increment per server tick, because
						// each tick fires both a START and an END event.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// Teleports only if no newer request has replaced this one and no check
						// has cancelled it.
						if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
								&& ((entity
								.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) == true) {
							Entity _ent = entity;
							// The target is the x, y, z held in MapVariables for this world, read
							// once per coordinate.
							_ent.func_70634_a(FplayercompassModVariables.MapVariables.get(world).x,
									FplayercompassModVariables.MapVariables.get(world).y,
									FplayercompassModVariables.MapVariables.get(world).z);
							// A ServerPlayerEntity also has the same target passed through
							// field_71135_a, together with its own field_70177_z and field_70125_A
							// values and an empty set.
							if (_ent instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(FplayercompassModVariables.MapVariables.get(world).x,
										FplayercompassModVariables.MapVariables.get(world).y,
										FplayercompassModVariables.MapVariables.get(world).z, _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
							}
						}
						// Unregistering does not depend on the test above, so the timer runs at
						// most once whether or not it teleported.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 600);
			}
			// once per second, cancel the request if the player has moved
			for (int index0 = 0; index0 < 29; index0++) {
				{
					// Each of the 29 passes arms its own timer. With wait going from 1 to 29, they
					// fire at 20, 40, ... 580 ticks, the last one second before the teleport at
					// 600.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// Cancels only for the current, still-active request, and only if x, y
							// or z differs from the saved start.
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
									&& (((entity
									.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) == true)
									&& (((entity
											.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FplayercompassModVariables.PlayerVariables())).px != entity.func_226277_ct_())
											|| ((entity
													.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).py != entity.func_226278_cu_())
											|| ((entity
													.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).pz != entity.func_226281_cx_()))) {
								// The notice goes only to a player, and only when
								// entity.field_70170_p.field_72995_K is false.
								if ((entity
										.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true) {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
										((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You moved teleporting request canceled")),
												(false));
								}
								{
									// With tphappening false, every later check of this request
									// and its pending teleport skip, because they all require it
									// to be true.
									boolean _setval = (false);
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.tphappening = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
							}
							// Each check unregisters after its single run, so the 29 timers do not
							// pile up on the bus.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) (wait * 20));
				}
				// The next check comes one second later: 1, 2, 3, ...
				wait = wait + 1;
			}
		} else {
			// Tracked case: both messages are sent, then the teleport is armed for 3 × 1200 = 3600
			// ticks.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You are being tracked ")), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Teleporting to spawn wait 3 minutes")), (false));
			{
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// Same gate as the short branch: the current request number and
						// tphappening still true.
						if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
								&& ((entity
								.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) == true) {
							Entity _ent = entity;
							_ent.func_70634_a(FplayercompassModVariables.MapVariables.get(world).x,
									FplayercompassModVariables.MapVariables.get(world).y,
									FplayercompassModVariables.MapVariables.get(world).z);
							if (_ent instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(FplayercompassModVariables.MapVariables.get(world).x,
										FplayercompassModVariables.MapVariables.get(world).y,
										FplayercompassModVariables.MapVariables.get(world).z, _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
							}
							// After a successful teleport the flag is cleared, so the next request
							// takes the 30-second branch.
							if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent(("The time for spawn teleportation is now normal again")), (false));
							{
								// ohshithescoming is cleared only here, and only when this
								// teleport actually ran.
								boolean _setval = (false);
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ohshithescoming = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 3 * 1200);
			}
			// once per second, cancel the request if the player has moved
			for (int index1 = 0; index1 < 179; index1++) {
				{
					// 179 checks with wait going from 1 to 179 fire at 20 to 3580 ticks, the last
					// one second before the 3600-tick teleport.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// Same move test as the short branch, against the px/py/pz saved at
							// the start of this call.
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
									&& (((entity
									.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) == true)
									&& (((entity
											.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FplayercompassModVariables.PlayerVariables())).px != entity.func_226277_ct_())
											|| ((entity
													.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).py != entity.func_226278_cu_())
											|| ((entity
													.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).pz != entity.func_226281_cx_()))) {
								if ((entity
										.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true) {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
										((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You moved teleporting request canceled")),
												(false));
								}
								{
									// Clearing tphappening here also disarms the 3600-tick
									// teleport, so ohshithescoming stays set for the next request.
									boolean _setval = (false);
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.tphappening = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) (wait * 20));
				}
				// After the loop wait holds 180 and is not read again.
				wait = wait + 1;
			}
		}
	}
}
