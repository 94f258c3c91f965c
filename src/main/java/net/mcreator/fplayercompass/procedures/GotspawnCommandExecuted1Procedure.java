/*
 * Starts a delayed teleport of the dependency map's entity to the x, y, z held in the world's
 * MapVariables, after a 30-second or 3-minute countdown that movement can cancel. executeProcedure
 * writes the start position and request flags into the entity's player-variables capability. It
 * then registers one-shot timers on the Forge event bus that count server ticks: one final timer
 * that teleports, plus one move-check timer for each second before it. The timers share state only
 * through that capability and the captured request number, so a newer call or a detected move
 * leaves older timers doing nothing. The tppp flag chooses between a fresh request and one
 * replacing a pending one, and ohshithescoming chooses the longer wait.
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
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

/**
 * A mod element whose only behaviour is the static executeProcedure; instances carry no state of
 * their own.
 */
@FplayercompassModElements.ModElement.Tag
public class GotspawnCommandExecuted1Procedure extends FplayercompassModElements.ModElement {
	/**
	 * Hands the shared elements instance and the number 25 to the ModElement base; nothing else
	 * happens at construction.
	 */
	public GotspawnCommandExecuted1Procedure(FplayercompassModElements instance) {
		super(instance, 25);
	}

	/**
	 * Expects "entity" and "world" in the map, cast to Entity and IWorld. Every read of a player
	 * variable goes through orElse with a fresh PlayerVariables, so an entity without the
	 * capability reads defaults, while ifPresent writes on it are skipped.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a missing key logs a
		// warning. Either way nothing is written and no timer starts.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure GotspawnCommandExecuted1!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency world for procedure GotspawnCommandExecuted1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// The values of func_226277_ct_, func_226278_cu_ and func_226281_cx_ are saved as px,
			// py, pz. The move-check timers compare the live values against these with exact
			// inequality, so any change at all counts as a move.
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
			// tphappening stays true until a move check clears it; the final timer teleports only
			// while it is still true, but resets the request flags either way.
			boolean _setval = (true);
			entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.tphappening = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// wait is a count of seconds for the next move-check timer. Each loop below schedules
			// a timer at wait * 20 ticks and then adds one, so starting from 1 gives checks at 20,
			// 40, 60 ticks and so on.
			double _setval = (1);
			entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wait = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Each call is a new request. Its timers act only while tprequest still holds its number,
		// so those of an earlier request stand down.
		double request = (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest + 1;
		entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.tprequest = request;
			capability.syncPlayerVariables(entity);
		});
		// tppp true means an earlier request is still pending. This branch marks the new request
		// as a replacement, and its timers require Tpparrive to be true.
		if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FplayercompassModVariables.PlayerVariables())).tppp)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Canceled the last teleport request")), (false));
			{
				boolean _setval = (true);
				entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Setting Tpparrive to true also stops any pending fresh-request timers, which
					// require it to be false, in addition to the request-number check.
					capability.Tpparrive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// When ohshithescoming is false, the short path is taken: a 600-tick final timer and
			// 29 move checks, otherwise 3600 ticks and 179 checks.
			if (!((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FplayercompassModVariables.PlayerVariables())).ohshithescoming)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Teleporting to spawn wait 30 secondes")), (false));
				// One-shot timer: an anonymous listener that counts server ticks and calls run
				// once its count reaches waitTicks. The world it later uses is its own field, set
				// in start.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					// Registers on the event bus before storing world; ticks starts at 0, so
					// counting begins with the next server tick event.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// A server tick event fires in both START and END phases, so counting only
						// END advances ticks once per server tick. At 20 ticks per second, 600
						// ticks is the 30 seconds in the message.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// ticks is incremented before the compare, so with waitTicks 600 run
							// happens on the 600th END event. Because run unregisters the
							// listener, it fires only once.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Acts only if this is still the latest request and Tpparrive is set. If
					// tphappening was cleared by a move check, the teleport is skipped but the
					// flags below are still reset.
					private void run() {
						if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
								&& (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive) {
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) {
								// When func_186068_a of field_71093_bK is not 0, a server-side
								// ServerPlayerEntity is first moved into the world the server
								// returns for DimensionType.field_223227_a_. Then the position
								// teleport below runs in that world.
								if (0 != entity.field_71093_bK.func_186068_a()) {
									if (!entity.field_70170_p.field_72995_K && (entity instanceof ServerPlayerEntity)) {
										DimensionType destination = DimensionType.field_223227_a_;
										ServerWorld nextWorld = ((ServerPlayerEntity) entity).func_184102_h().func_71218_a(destination);
										if (nextWorld != null) {
											// The private field field_184851_cj is set to true
											// through reflection before func_200619_a moves the
											// player. The packets after the move resend abilities,
											// active effects and a sound event to that player's
											// connection.
											ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, (ServerPlayerEntity) entity, true,
													"field_184851_cj");
											((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0));
											((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
													nextWorld.func_175694_M().func_177956_o() + 1, nextWorld.func_175694_M().func_177952_p(),
													entity.field_70177_z, entity.field_70125_A);
											((ServerPlayerEntity) entity).field_71135_a
													.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
											// Every entry of func_70651_bq is sent as an
											// SPlayEntityEffectPacket carrying this entity's
											// func_145782_y id.
											for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
												((ServerPlayerEntity) entity).field_71135_a
														.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
											}
											((ServerPlayerEntity) entity).field_71135_a
													.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
										}
									}
								}
								{
									// The entity is placed at MapVariables x, y, z for this
									// timer's world. For a ServerPlayerEntity the same coordinates
									// and angles also go to its connection through func_175089_a,
									// with an empty set as the last argument.
									Entity _ent = entity;
									_ent.func_70634_a(((FplayercompassModVariables.MapVariables.get(world)).x), ((FplayercompassModVariables.MapVariables.get(world)).y),
											((FplayercompassModVariables.MapVariables.get(world)).z));
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(((FplayercompassModVariables.MapVariables.get(world)).x),
												((FplayercompassModVariables.MapVariables.get(world)).y), ((FplayercompassModVariables.MapVariables.get(world)).z),
												_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
							}
							{
								// Clearing tppp and Tpparrive ends the pending request, so the
								// next call takes the fresh-request branch with Tpparrive false
								// again. This runs whether or not the teleport happened.
								boolean _setval = (false);
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tppp = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								boolean _setval = (false);
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Tpparrive = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// Unregistering happens even when the checks fail, so stale timers from
						// superseded requests also stop after their single run.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 600);
				// 29 move-check timers follow, one per second before the teleport: wait runs 1 to
				// 29, giving delays of 20 up to 580 ticks. After the loop, wait is 30.
				for (int index0 = 0; index0 < 29; index0++) {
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

						// A move check acts only for the current request, with Tpparrive true and
						// tphappening still true, and when px, py or pz differs from the live
						// value. After one check clears tphappening, every later check of the same
						// request fails.
						private void run() {
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
									&& ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive == true) && ((entity
											.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true)
									&& ((entity
											.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FplayercompassModVariables.PlayerVariables())).px != entity.func_226277_ct_()
											|| (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).py != entity.func_226278_cu_()
													|| (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).pz != entity
															.func_226281_cx_())) {
								if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true)) {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
										((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You moved teleporting request canceled")), (false));
								}
								{
									// Clearing tphappening is what cancels the teleport. The
									// 600-tick timer still runs later and resets tppp and
									// Tpparrive without moving the entity.
									boolean _setval = (false);
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tphappening = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							// Each check listener removes itself after one run, pass or fail.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FplayercompassModVariables.PlayerVariables())).wait * 20));
					{
						// wait is read back from the capability and written with one added, so the
						// next iteration's timer starts 20 ticks later. Example: the third
						// iteration reads 3 and schedules 60 ticks.
						double _setval = ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).wait + 1);
						entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.wait = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Tracked path: ohshithescoming is set, so the countdown is 3600 ticks, that is 3
				// minutes at 20 ticks per second, and it has 179 move checks.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You are being tracked ")), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Teleporting to spawn wait 3 minutes")), (false));
				// Same one-shot timer shape as the 600-tick one, with a longer delay and an extra
				// step after a successful teleport.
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

					// Same gate as the short path: latest request number and Tpparrive true. The
					// teleport itself needs tphappening as well.
					private void run() {
						if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
								&& (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive) {
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) {
								// Same dimension move as the 30-second path, done only server side
								// for a ServerPlayerEntity, and only when the world lookup returns
								// non-null.
								if (0 != entity.field_71093_bK.func_186068_a()) {
									if (!entity.field_70170_p.field_72995_K && (entity instanceof ServerPlayerEntity)) {
										DimensionType destination = DimensionType.field_223227_a_;
										ServerWorld nextWorld = ((ServerPlayerEntity) entity).func_184102_h().func_71218_a(destination);
										if (nextWorld != null) {
											ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, (ServerPlayerEntity) entity, true,
													"field_184851_cj");
											((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0));
											((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
													nextWorld.func_175694_M().func_177956_o() + 1, nextWorld.func_175694_M().func_177952_p(),
													entity.field_70177_z, entity.field_70125_A);
											((ServerPlayerEntity) entity).field_71135_a
													.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
											for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
												((ServerPlayerEntity) entity).field_71135_a
														.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
											}
											((ServerPlayerEntity) entity).field_71135_a
													.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
										}
									}
								}
								{
									// Places the entity at the MapVariables coordinates of this
									// timer's world and, for a server player, sends the same
									// position to its connection.
									Entity _ent = entity;
									_ent.func_70634_a(((FplayercompassModVariables.MapVariables.get(world)).x), ((FplayercompassModVariables.MapVariables.get(world)).y),
											((FplayercompassModVariables.MapVariables.get(world)).z));
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(((FplayercompassModVariables.MapVariables.get(world)).x),
												((FplayercompassModVariables.MapVariables.get(world)).y), ((FplayercompassModVariables.MapVariables.get(world)).z),
												_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								// ohshithescoming is cleared only inside the teleport branch. A
								// request cancelled by moving leaves it set, so the next call
								// waits 3 minutes again.
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(("The time for spawn teleportation is now normal again")), (false));
								{
									boolean _setval = (false);
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ohshithescoming = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							{
								// tppp and Tpparrive are reset here too, ending this replacement
								// request whether or not the teleport ran.
								boolean _setval = (false);
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tppp = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								boolean _setval = (false);
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Tpparrive = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// Listener removed after its one run.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 3600);
				// 179 checks at 20 to 3580 ticks, one per second of the 3-minute wait. wait ends
				// at 180 after the loop.
				for (int index1 = 0; index1 < 179; index1++) {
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

						// Same move test as the short path: any difference between px, py, pz and
						// the live values cancels, but only for the current request while
						// tphappening is true.
						private void run() {
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
									&& ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive == true) && ((entity
											.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true)
									&& ((entity
											.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FplayercompassModVariables.PlayerVariables())).px != entity.func_226277_ct_()
											|| (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).py != entity.func_226278_cu_()
													|| (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).pz != entity
															.func_226281_cx_())) {
								if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true)) {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
										((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You moved teleporting request canceled")), (false));
								}
								{
									// After this, the 3600-tick timer skips the teleport and
									// leaves ohshithescoming set.
									boolean _setval = (false);
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tphappening = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FplayercompassModVariables.PlayerVariables())).wait * 20));
					{
						// Pushes the next check one second (20 ticks) later.
						double _setval = ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).wait + 1);
						entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.wait = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else {
			{
				// Fresh request: tppp marks it as pending, so a second call before it finishes
				// takes the replacement branch. Tpparrive is not written here, and these timers
				// require it to be false.
				boolean _setval = (true);
				entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tppp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// ohshithescoming again picks the 30-second or 3-minute countdown for this fresh
			// request.
			if (!((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FplayercompassModVariables.PlayerVariables())).ohshithescoming)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Teleporting to spawn wait 30 secondes")), (false));
				// Final timer of a fresh request, firing after 600 server ticks.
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
						// Passes only if no newer call has raised tprequest or set Tpparrive. A
						// replacement call does both, so this timer then does nothing except
						// unregister.
						if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
								&& (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive != true) {
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) {
								// Dimension move before the position teleport, under the same
								// func_186068_a check as the other final timers.
								if (0 != entity.field_71093_bK.func_186068_a()) {
									if (!entity.field_70170_p.field_72995_K && (entity instanceof ServerPlayerEntity)) {
										DimensionType destination = DimensionType.field_223227_a_;
										ServerWorld nextWorld = ((ServerPlayerEntity) entity).func_184102_h().func_71218_a(destination);
										if (nextWorld != null) {
											ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, (ServerPlayerEntity) entity, true,
													"field_184851_cj");
											((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0));
											((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
													nextWorld.func_175694_M().func_177956_o() + 1, nextWorld.func_175694_M().func_177952_p(),
													entity.field_70177_z, entity.field_70125_A);
											((ServerPlayerEntity) entity).field_71135_a
													.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
											for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
												((ServerPlayerEntity) entity).field_71135_a
														.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
											}
											((ServerPlayerEntity) entity).field_71135_a
													.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
										}
									}
								}
								{
									// Puts the entity at the MapVariables x, y, z and, for a
									// server player, sends those coordinates to its connection.
									Entity _ent = entity;
									_ent.func_70634_a(((FplayercompassModVariables.MapVariables.get(world)).x), ((FplayercompassModVariables.MapVariables.get(world)).y),
											((FplayercompassModVariables.MapVariables.get(world)).z));
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(((FplayercompassModVariables.MapVariables.get(world)).x),
												((FplayercompassModVariables.MapVariables.get(world)).y), ((FplayercompassModVariables.MapVariables.get(world)).z),
												_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
							}
							{
								// Only tppp is reset: reaching this point required Tpparrive to be
								// false, so it is already false for the next call.
								boolean _setval = (false);
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tppp = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// One run, then the listener is removed.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 600);
				// Same 29 checks as the replacement path, at 20 to 580 ticks, but gated on
				// Tpparrive being false.
				for (int index2 = 0; index2 < 29; index2++) {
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
							// Cancels on any change in position, but only while this fresh request
							// is current and tphappening is still true.
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
									&& ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive != true) && ((entity
											.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true)
									&& ((entity
											.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FplayercompassModVariables.PlayerVariables())).px != entity.func_226277_ct_()
											|| (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).py != entity.func_226278_cu_()
													|| (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).pz != entity
															.func_226281_cx_())) {
								if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true)) {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
										((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You moved teleporting request canceled")), (false));
								}
								{
									// With tphappening false, the 600-tick timer later only resets
									// tppp.
									boolean _setval = (false);
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tphappening = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FplayercompassModVariables.PlayerVariables())).wait * 20));
					{
						// Next check goes 20 ticks later; wait ends at 30.
						double _setval = ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).wait + 1);
						entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.wait = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Fresh request while ohshithescoming is set: both messages, then a 3600-tick
				// countdown.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You are being tracked ")), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Teleporting to spawn wait 3 minutes")), (false));
				// 3-minute final timer for a fresh request.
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
						// Same request-number and Tpparrive-false gate as the 30-second fresh
						// path.
						if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
								&& (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive != true) {
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) {
								// Dimension move under the same conditions as every final timer.
								if (0 != entity.field_71093_bK.func_186068_a()) {
									if (!entity.field_70170_p.field_72995_K && (entity instanceof ServerPlayerEntity)) {
										DimensionType destination = DimensionType.field_223227_a_;
										ServerWorld nextWorld = ((ServerPlayerEntity) entity).func_184102_h().func_71218_a(destination);
										if (nextWorld != null) {
											ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, (ServerPlayerEntity) entity, true,
													"field_184851_cj");
											((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0));
											((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
													nextWorld.func_175694_M().func_177956_o() + 1, nextWorld.func_175694_M().func_177952_p(),
													entity.field_70177_z, entity.field_70125_A);
											((ServerPlayerEntity) entity).field_71135_a
													.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
											for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
												((ServerPlayerEntity) entity).field_71135_a
														.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
											}
											((ServerPlayerEntity) entity).field_71135_a
													.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
										}
									}
								}
								{
									// Teleport to the MapVariables coordinates, sending them to
									// the connection for a server player.
									Entity _ent = entity;
									_ent.func_70634_a(((FplayercompassModVariables.MapVariables.get(world)).x), ((FplayercompassModVariables.MapVariables.get(world)).y),
											((FplayercompassModVariables.MapVariables.get(world)).z));
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(((FplayercompassModVariables.MapVariables.get(world)).x),
												((FplayercompassModVariables.MapVariables.get(world)).y), ((FplayercompassModVariables.MapVariables.get(world)).z),
												_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								// As in the replacement path, only a completed teleport clears
								// ohshithescoming. A move-cancelled request keeps the 3-minute
								// wait for next time.
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(("The time for spawn teleportation is now normal again")), (false));
								{
									boolean _setval = (false);
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ohshithescoming = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							{
								// tppp cleared so the next call is fresh. Tpparrive is already
								// false here.
								boolean _setval = (false);
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tppp = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// Always unregistered after running.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 3600);
				// 179 checks for the 3-minute fresh request, at 20 to 3580 ticks.
				for (int index3 = 0; index3 < 179; index3++) {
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
							// Exact comparison of the saved px, py, pz with the live values. Any
							// difference, while this request is current and Tpparrive is false,
							// counts as a move.
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
									&& ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive != true) && ((entity
											.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true)
									&& ((entity
											.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FplayercompassModVariables.PlayerVariables())).px != entity.func_226277_ct_()
											|| (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).py != entity.func_226278_cu_()
													|| (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).pz != entity
															.func_226281_cx_())) {
								if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true)) {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
										((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You moved teleporting request canceled")), (false));
								}
								{
									// Clears tphappening so the final timer skips the teleport and
									// ohshithescoming stays set.
									boolean _setval = (false);
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tphappening = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FplayercompassModVariables.PlayerVariables())).wait * 20));
					{
						// Advances wait by one second; after 179 rounds it holds 180 until the
						// next call resets it to 1.
						double _setval = ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).wait + 1);
						entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.wait = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
