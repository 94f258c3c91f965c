/*
 * Schedules a delayed move of the entity to the x, y, z held in MapVariables, dropped if the
 * entity moves meanwhile. Each call stores the entity's position in its player capability, raises
 * tprequest, then branches on tppp: unset starts a new request, set announces a cancel and sets
 * Tpparrive. Either branch waits 3600 ticks with 179 movement checks when some entity named
 * trackingname is within 400 on the px/pz axes, else 600 ticks with 29 checks. Timers are
 * anonymous event-bus listeners that count server ticks, act only while tprequest and Tpparrive
 * still match, then unregister.
 */
package net.mcreator.fplayercompass.procedures;

import java.util.ArrayList;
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
 * The class adds only a constructor and the static executeProcedure, so all behaviour lives in
 * that method and the tick listeners it creates; instances of this class hold no state of their
 * own.
 */
@FplayercompassModElements.ModElement.Tag
public class Gotospawncommandexecuted2Procedure extends FplayercompassModElements.ModElement {
	/**
	 * Passes the shared elements instance and the number 29 straight to ModElement; nothing else
	 * is set up here.
	 */
	public Gotospawncommandexecuted2Procedure(FplayercompassModElements instance) {
		super(instance, 29);
	}

	/**
	 * Callers must put both "entity" and "world" in the map. All reads go through
	 * getCapability(...).orElse(new PlayerVariables()), so an entity without the capability reads
	 * the defaults of a fresh object, while every ifPresent write on it is skipped.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a missing key logs the
		// warning. Either way nothing is changed and no timer is started.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure Gotospawncommandexecuted2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency world for procedure Gotospawncommandexecuted2!");
			return;
		}
		// Plain casts: a value of the wrong type in the map throws ClassCastException here, before
		// any capability field is touched.
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// px, py and pz snapshot the position at call time; every movement check below
			// compares the live position against these three stored values.
			double _setval = (entity.func_226277_ct_());
			entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.px = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.func_226278_cu_());
			entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.py = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.func_226281_cx_());
			entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.pz = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// tphappening is the flag the final timers need before they move the entity; a
			// movement check that sees a changed position clears it.
			boolean _setval = (true);
			entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.tphappening = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// wait starts at 1.0 and serves two jobs: each check timer's delay is wait * 20 ticks,
			// and a value still equal to 1.0 after the player loop shows that no entity matched.
			double _setval = 1.0;
			entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wait = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Each call is a new request. Its timers act only while tprequest still holds its number,
		// so those of an earlier request stand down.
		double request = (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest + 1;
		// Stored before any timer is created, so every timer built below captures this same
		// request value and compares it with tprequest when it fires.
		entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.tprequest = request;
			capability.syncPlayerVariables(entity);
		});
		// When tppp is already set, an earlier request is still pending. This call announces the
		// cancel, sets Tpparrive and then schedules new timers, and the earlier call's timers
		// stand down.
		if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FplayercompassModVariables.PlayerVariables())).tppp)) {
			// Chat messages go only to a PlayerEntity whose field_70170_p has field_72995_K false;
			// for any other entity the message is skipped, but the flags and timers are still set.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Canceled the last teleport request"), (false));
			}
			{
				// Besides the tprequest check, this also silences timers from an earlier
				// else-branch request, since those need Tpparrive to be false; the timers created
				// below need it to be true.
				boolean _setval = (true);
				entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Tpparrive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The world's list is copied into a new ArrayList, so the loop walks a separate list.
			// A match needs the entity's display string to equal trackingname and a distance of at
			// most 400 over the px and pz axes. Example: dx 240, dz 320 gives sqrt(57600 + 102400)
			// = 400, a match; dx 300, dz 400 gives 500, none. The calling entity itself matches if
			// its own name equals trackingname, at distance 0.
			for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
				if ((entityiterator.func_145748_c_().getString()
						.equals(((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).trackingname)))
						&& (400 >= Math.sqrt((entityiterator.func_226277_ct_() - entity.func_226277_ct_())
								* (entityiterator.func_226277_ct_() - entity.func_226277_ct_())
								+ (entityiterator.func_226281_cx_() - entity.func_226281_cx_()) * (entityiterator.func_226281_cx_() - entity.func_226281_cx_())))) {
					// Both messages are sent only on a match; with no match the 30-second message
					// further down is sent instead.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are being tracked "), (false));
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Teleporting to spawn wait 3 minutes"), (false));
					}
					// The tick listener for the 3-minute wait. It captures entity and request from
					// the enclosing method. Its own world field shadows the outer variable, so
					// MapVariables.get(world) inside run reads the field that start fills.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						// Registers on the Forge event bus first and stores the world second; run
						// reads that field only after at least waitTicks counted ticks.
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

						// The tprequest test comes first: a newer call has raised tprequest past
						// this request, so this timer does nothing but unregister.
						private void run() {
							// Tpparrive gates the whole action, including the reset of tppp and
							// Tpparrive. When Tpparrive is false, this timer only unregisters.
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
									&& (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive) {
								// tphappening is false once a movement check has cancelled the
								// request; the move is then skipped, but tppp and Tpparrive are
								// still cleared below.
								if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening)) {
									// When func_186068_a on field_71093_bK is not 0, the entity is
									// first moved into the world for
									// DimensionType.field_223227_a_, before the position set that
									// always follows.
									if (0 != entity.field_71093_bK.func_186068_a()) {
										{
											Entity _ent = entity;
											// This cross-world step runs only for a
											// ServerPlayerEntity whose world has field_72995_K
											// false; any other entity goes straight to the
											// position set below.
											if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
												DimensionType destinationType = DimensionType.field_223227_a_;
												ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
												// If the server returns no world for that type, the
												// cross-world step is skipped and only the position
												// set below runs.
												if (nextWorld != null) {
													// Sets the private field named field_184851_cj to
													// true by reflection, then sends
													// SChangeGameStatePacket(4, 0). After that,
													// func_200619_a moves the player to that world's
													// func_175694_M position, with y raised by 1 and the
													// current field_70177_z and field_70125_A. The
													// ability and effect packets and the sound event
													// packet follow.
													ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, ((ServerPlayerEntity) _ent),
															true, "field_184851_cj");
													((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0));
													((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
															nextWorld.func_175694_M().func_177956_o() + 1, nextWorld.func_175694_M().func_177952_p(),
															_ent.field_70177_z, _ent.field_70125_A);
													((ServerPlayerEntity) _ent).field_71135_a
															.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
													// Each active EffectInstance is sent again to the
													// player's own connection, tagged with the player's
													// func_145782_y id.
													for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
														((ServerPlayerEntity) _ent).field_71135_a
																.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
													}
													((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
												}
											}
										}
									}
									{
										// Runs for every entity type once tphappening holds, after
										// any cross-world step. MapVariables.get(world) is looked
										// up afresh for each coordinate; a ServerPlayerEntity also
										// receives the same x, y, z through its connection's
										// func_175089_a, with current rotation and an empty set.
										Entity _ent = entity;
										_ent.func_70634_a((FplayercompassModVariables.MapVariables.get(world).x),
												(FplayercompassModVariables.MapVariables.get(world).y), (FplayercompassModVariables.MapVariables.get(world).z));
										if (_ent instanceof ServerPlayerEntity)
											((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((FplayercompassModVariables.MapVariables.get(world).x),
													(FplayercompassModVariables.MapVariables.get(world).y), (FplayercompassModVariables.MapVariables.get(world).z),
													_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								{
									// Clearing tppp lets the next call take the else branch as a
									// fresh request instead of announcing a cancel.
									boolean _setval = (false);
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tppp = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Clears the flag this branch's timers need, leaving Tpparrive
									// false as the else-branch timers of a later request require.
									boolean _setval = (false);
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Tpparrive = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							// Outside the gate, so every run ends by unregistering, whether it
							// moved the entity, was superseded or found tphappening cleared.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 3600);
					// one movement check per second of the wait
					for (int index0 = 0; index0 < 179; index0++) {
						// Per-second check listener. Its delay is taken from wait before the
						// increment below, so the checks fire at 20, 40, ..., 3580 ticks. The last
						// one fires 20 ticks before the 3600-tick move.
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

							// The nested ternaries reduce to: tprequest == request, Tpparrive
							// true, tphappening true, and at least one of px, py, pz differing
							// from the live position. Comparison is exact double inequality, so
							// any change counts, however small. After one check clears
							// tphappening, every later check is false and only unregisters.
							private void run() {
								if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
										&& (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive) ? (((entity
												.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FplayercompassModVariables.PlayerVariables()))
														.tphappening) ? (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new FplayercompassModVariables.PlayerVariables())).px != entity.func_226277_ct_())
																|| ((entity
																		.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new FplayercompassModVariables.PlayerVariables())).py != entity.func_226278_cu_())
																|| ((entity
																		.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new FplayercompassModVariables.PlayerVariables())).pz != entity.func_226281_cx_()))
																		: false) : false)) {
									// This test is already implied by the condition above, so
									// within this block the message is sent whenever the entity is
									// a PlayerEntity whose field_70170_p has field_72995_K false.
									if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening)) {
										if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
											((PlayerEntity) entity).func_146105_b(new StringTextComponent("You moved teleporting request canceled"), (false));
										}
									}
									{
										// Clearing tphappening is what cancels the move: the
										// 3600-tick timer still fires and clears tppp and
										// Tpparrive, but skips both teleport steps.
										boolean _setval = (false);
										entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.tphappening = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								// Unregisters after one evaluation, so each check runs at most
								// once.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).wait * 20));
						{
							// Raising wait after start keeps the delays one second apart. Example:
							// pass 1 reads 1.0 and gets 20 ticks, then wait becomes 2.0; pass 179
							// reads 179.0 and gets 3580 ticks; wait ends at 180.0.
							double _setval = (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).wait + 1.0;
							entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.wait = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Only the first matching entity schedules timers. Without the break a second
					// match would add another 3600-tick timer and 179 more checks, delayed from
					// wait 180 onward.
					break;
				}
			}
			// A match leaves wait at 180.0, so 1.0 here means the loop found none. The exact
			// equality holds because wait was set to the literal 1.0 and is only ever raised by
			// 1.0.
			if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FplayercompassModVariables.PlayerVariables())).wait) == 1.0) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Teleporting to spawn wait 30 secondes"), (false));
				}
				{
					// trackingname is cleared only on this no-match path; after a match it keeps
					// its value.
					String _setval = ("");
					entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.trackingname = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A 30-second timer that fires after 600 ticks. Like the 3-minute timer, it clears
				// tppp and Tpparrive after the attempt.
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

					// Needs the current request and Tpparrive true; a newer call or a completed
					// run that cleared Tpparrive makes this a plain unregister.
					private void run() {
						if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
								&& (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive) {
							if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening)) {
								// As in the 3-minute timer: a cross-world step first when
								// func_186068_a on field_71093_bK is not 0, then the position set
								// from MapVariables.
								if (0 != entity.field_71093_bK.func_186068_a()) {
									{
										Entity _ent = entity;
										if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
											DimensionType destinationType = DimensionType.field_223227_a_;
											ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
											if (nextWorld != null) {
												ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, ((ServerPlayerEntity) _ent), true,
														"field_184851_cj");
												((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0));
												((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
														nextWorld.func_175694_M().func_177956_o() + 1, nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
														_ent.field_70125_A);
												((ServerPlayerEntity) _ent).field_71135_a
														.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
												for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
													((ServerPlayerEntity) _ent).field_71135_a
															.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
												}
												((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
											}
										}
									}
								}
								{
									// Moves the entity to the MapVariables coordinates read
									// through this listener's own world field, then also sends
									// them on a ServerPlayerEntity's connection.
									Entity _ent = entity;
									_ent.func_70634_a((FplayercompassModVariables.MapVariables.get(world).x),
											(FplayercompassModVariables.MapVariables.get(world).y), (FplayercompassModVariables.MapVariables.get(world).z));
									if (_ent instanceof ServerPlayerEntity)
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((FplayercompassModVariables.MapVariables.get(world).x),
												(FplayercompassModVariables.MapVariables.get(world).y), (FplayercompassModVariables.MapVariables.get(world).z),
												_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
								}
							}
							{
								// Both flags are reset only when the gate passed; a superseded
								// timer leaves them for the newer request's timers.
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
						// Reached on every run, gate passed or not.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 600);
				// 29 checks read wait 1.0 to 29.0 and fire at 20, 40, ..., 580 ticks; wait ends at
				// 30.0, and the last check fires 20 ticks before the 600-tick move.
				for (int index1 = 0; index1 < 29; index1++) {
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

						// Same reduced test as the 3-minute checks: current request, Tpparrive
						// true, tphappening true and any exact change of px, py or pz.
						private void run() {
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
									&& (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive) ? (((entity
											.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FplayercompassModVariables.PlayerVariables())).tphappening)
													? (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).px != entity.func_226277_ct_())
															|| ((entity
																	.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new FplayercompassModVariables.PlayerVariables())).py != entity.func_226278_cu_())
															|| ((entity
																	.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new FplayercompassModVariables.PlayerVariables())).pz != entity.func_226281_cx_()))
																	: false) : false)) {
								// Implied by the condition, so the cancel message goes out on the
								// first detected move only; later checks find tphappening false.
								if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening)) {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent("You moved teleporting request canceled"), (false));
									}
								}
								{
									// Leaves the 600-tick timer to clear tppp and Tpparrive
									// without moving the entity.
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
						// Read before and written after start, so each listener keeps the delay it
						// was given even as wait grows.
						double _setval = (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).wait + 1.0;
						entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.wait = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else {
			{
				// tppp marks a pending request; while it stays set, the next call takes the cancel
				// branch above instead of this one.
				boolean _setval = (true);
				entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tppp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same match rule as in the cancel branch: display string equal to trackingname and
			// distance on the px/pz axes no more than 400, over a copied list.
			for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
				if ((entityiterator.func_145748_c_().getString()
						.equals(((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).trackingname)))
						&& (400 >= Math.sqrt((entityiterator.func_226277_ct_() - entity.func_226277_ct_())
								* (entityiterator.func_226277_ct_() - entity.func_226277_ct_())
								+ (entityiterator.func_226281_cx_() - entity.func_226281_cx_()) * (entityiterator.func_226281_cx_() - entity.func_226281_cx_())))) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are being tracked "), (false));
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Teleporting to spawn wait 3 minutes"), (false));
					}
					// 3-minute listener for a fresh request. It differs from the cancel branch's
					// in needing Tpparrive false and in resetting only tppp.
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

						// A later call sets Tpparrive true, so this gate fails for it on two
						// counts: tprequest no longer equals request, and Tpparrive is no longer
						// false.
						private void run() {
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
									&& !(entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive) {
								if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening)) {
									// Same two-step move as elsewhere: a cross-world step when
									// func_186068_a on field_71093_bK is not 0, then the
									// MapVariables position.
									if (0 != entity.field_71093_bK.func_186068_a()) {
										{
											Entity _ent = entity;
											if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
												DimensionType destinationType = DimensionType.field_223227_a_;
												ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
												if (nextWorld != null) {
													ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, ((ServerPlayerEntity) _ent), true,
															"field_184851_cj");
													((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0));
													((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
															nextWorld.func_175694_M().func_177956_o() + 1, nextWorld.func_175694_M().func_177952_p(),
															_ent.field_70177_z, _ent.field_70125_A);
													((ServerPlayerEntity) _ent).field_71135_a
															.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
													for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
														((ServerPlayerEntity) _ent).field_71135_a
																.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
													}
													((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
												}
											}
										}
									}
									{
										// Always runs when tphappening holds, whether or not the
										// cross-world step took place.
										Entity _ent = entity;
										_ent.func_70634_a((FplayercompassModVariables.MapVariables.get(world).x),
												(FplayercompassModVariables.MapVariables.get(world).y), (FplayercompassModVariables.MapVariables.get(world).z));
										if (_ent instanceof ServerPlayerEntity)
											((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((FplayercompassModVariables.MapVariables.get(world).x),
													(FplayercompassModVariables.MapVariables.get(world).y), (FplayercompassModVariables.MapVariables.get(world).z),
													_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								{
									// Only tppp is reset; Tpparrive is left as is, and the gate
									// has already required it to be false.
									boolean _setval = (false);
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tppp = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							// Unregisters on every run, so a superseded request's timer ends here
							// without effect.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 3600);
					// one movement check per second of the wait
					for (int index2 = 0; index2 < 179; index2++) {
						// Checks at 20 to 3580 ticks, as in the cancel branch, but gated on
						// Tpparrive being false.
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
								// Reduced: tprequest == request, Tpparrive false, tphappening true
								// and any exact change in px, py or pz. A later call sets
								// Tpparrive true and raises tprequest, so every pending check of
								// this request turns false.
								if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
										&& ((!(entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive) ? (((entity
												.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FplayercompassModVariables.PlayerVariables()))
														.tphappening) ? (((entity
																.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new FplayercompassModVariables.PlayerVariables())).px != entity.func_226277_ct_())
																|| ((entity
																		.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new FplayercompassModVariables.PlayerVariables())).py != entity.func_226278_cu_())
																|| ((entity
																		.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new FplayercompassModVariables.PlayerVariables())).pz != entity.func_226281_cx_()))
																		: false) : false)) {
									// Already implied by the condition; the message is sent on the
									// first move only, since tphappening is cleared right after.
									if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening)) {
										if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
											((PlayerEntity) entity).func_146105_b(new StringTextComponent("You moved teleporting request canceled"), (false));
										}
									}
									{
										// With tphappening false the 3600-tick timer still clears
										// tppp but skips the move.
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
							// Same spacing as before: the pass that reads wait n schedules its
							// check at n * 20 ticks, then stores n + 1.
							double _setval = (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).wait + 1.0;
							entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.wait = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Stops after the first match, so a matched request gets exactly one 3600-tick
					// timer and 179 checks.
					break;
				}
			}
			// Still 1.0 only when no entity matched, since a match raised wait to 180.0.
			if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FplayercompassModVariables.PlayerVariables())).wait) == 1.0) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Teleporting to spawn wait 30 secondes"), (false));
				}
				{
					// Cleared only when no entity named trackingname was found within range.
					String _setval = ("");
					entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.trackingname = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// 30-second listener for a fresh request: it needs Tpparrive false and clears both
				// tppp and Tpparrive when its gate passes.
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
						// A later call during the wait sets Tpparrive true and raises tprequest,
						// so this timer then only unregisters.
						if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
								&& !((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive)) {
							if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening)) {
								// Cross-world step again only when func_186068_a on field_71093_bK
								// is not 0 and the server returns a world for field_223227_a_.
								if (0 != entity.field_71093_bK.func_186068_a()) {
									{
										Entity _ent = entity;
										if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
											DimensionType destinationType = DimensionType.field_223227_a_;
											ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
											if (nextWorld != null) {
												ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, ((ServerPlayerEntity) _ent), true,
														"field_184851_cj");
												((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0));
												((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
														nextWorld.func_175694_M().func_177956_o() + 1, nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
														_ent.field_70125_A);
												((ServerPlayerEntity) _ent).field_71135_a
														.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
												for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
													((ServerPlayerEntity) _ent).field_71135_a
															.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
												}
												((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
											}
										}
									}
								}
								{
									// Position set from MapVariables through this listener's world
									// field, repeated on a ServerPlayerEntity's connection.
									Entity _ent = entity;
									_ent.func_70634_a((FplayercompassModVariables.MapVariables.get(world).x),
											(FplayercompassModVariables.MapVariables.get(world).y), (FplayercompassModVariables.MapVariables.get(world).z));
									if (_ent instanceof ServerPlayerEntity)
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((FplayercompassModVariables.MapVariables.get(world).x),
												(FplayercompassModVariables.MapVariables.get(world).y), (FplayercompassModVariables.MapVariables.get(world).z),
												_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
								}
							}
							{
								// Resets tppp so the next call starts a fresh request.
								boolean _setval = (false);
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tppp = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Also clears Tpparrive here, unlike the 3-minute timer of this
								// branch, which leaves it untouched.
								boolean _setval = (false);
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Tpparrive = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// Every run, passed or not, ends by leaving the event bus.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 600);
				// 29 checks at 20 to 580 ticks while the 600-tick timer waits; wait finishes at
				// 30.0.
				for (int index3 = 0; index3 < 29; index3++) {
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
							// Reduced: current request, Tpparrive false, tphappening true and any
							// exact change in the stored px, py or pz.
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
									&& (!((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive)
											? (((entity
													.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) ? (((entity
															.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).px != entity.func_226277_ct_())
															|| ((entity
																	.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new FplayercompassModVariables.PlayerVariables())).py != entity.func_226278_cu_())
															|| ((entity
																	.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new FplayercompassModVariables.PlayerVariables())).pz != entity.func_226281_cx_()))
																	: false)
											: false)) {
								// Implied by the condition; only the first detected move sends the
								// message.
								if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening)) {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent("You moved teleporting request canceled"), (false));
									}
								}
								{
									// Once cleared, the 600-tick timer skips the move, and the
									// remaining checks evaluate false.
									boolean _setval = (false);
									entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tphappening = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							// One evaluation per listener, then it unregisters.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FplayercompassModVariables.PlayerVariables())).wait * 20));
					{
						// The pass that reads wait 29.0 schedules the last check at 580 ticks and
						// stores 30.0.
						double _setval = (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).wait + 1.0;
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
