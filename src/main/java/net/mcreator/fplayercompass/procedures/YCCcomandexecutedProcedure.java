/*
 * Handles a teleport request: the caller's playerwanttotp names a target player, who is later
 * moved to the caller's position after a delay unless the target's readings change first.
 * executeProcedure scans three dimension worlds for the target and snapshots its readings into its
 * capability. It also raises the caller's ohshithescoming when a player named by the target's
 * trackingname stands within 400 horizontally. It then picks a 3600- or 600-tick delay and
 * schedules one-shot tick listeners on MinecraftForge.EVENT_BUS. Those listeners coordinate only
 * through the target's capability fields, which they re-read when they fire.
 */
package net.mcreator.fplayercompass.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
 * Registration tag for the mod's element system. The class keeps no state of its own; all work
 * happens in the static executeProcedure, which receives everything it needs through a dependency
 * map.
 */
@FplayercompassModElements.ModElement.Tag
public class YCCcomandexecutedProcedure extends FplayercompassModElements.ModElement {
	/**
	 * Passes the shared elements instance and the fixed value 31 to the ModElement base; nothing
	 * else is set up here.
	 */
	public YCCcomandexecutedProcedure(FplayercompassModElements instance) {
		super(instance, 31);
	}

	/**
	 * Expects "entity" to map to the caller and "world" to an IWorld. Its effects are capability
	 * writes, chat messages and tick timers that outlive the call. happeningk is only set inside
	 * the ServerWorld blocks, so with any other IWorld the method ends after the scan stage with
	 * no effect.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently, while a missing key also logs a
		// warning first. For example, {"entity": null, "world": w} returns with no log line, and a
		// map without "entity" logs once and returns. Both checks run before any cast, so the
		// casts below never see null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure YCCcomandexecuted!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency world for procedure YCCcomandexecuted!");
			return;
		}
		// Plain casts: a value of another type throws ClassCastException here, before any
		// capability is touched.
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// These locals carry across all three dimension blocks. ppltp receives the matched
		// target's trackingname, tempx and tempz hold its snapshot, and happeningk records that
		// some block found the target. None of them is reset between blocks.
		String ppltp = "";
		double tempx = 0;
		double tempz = 0;
		boolean happeningk = false;
		// Nothing happens when the caller's playerwanttotp equals the empty string. Reads
		// throughout use orElse(new PlayerVariables()), so a player lacking the capability is read
		// through a fresh default object instead of failing. Writes use ifPresent, so they are
		// skipped for such a player.
		if (!((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FplayercompassModVariables.PlayerVariables())).playerwanttotp).equals("")) {
			// First of three scan blocks, one per dimension type. Each swaps the local world for
			// the server's world of that type, scans it, then restores the caller's world, so
			// every block's instanceof test sees the original world.
			if (world instanceof ServerWorld) {
				IWorld _worldorig = world;
				// func_73046_m().func_71218_a asks the server for the world of dimension type
				// field_223227_a_. When that lookup returns null the scan is skipped, though the
				// restore below still runs.
				world = ((ServerWorld) world).func_73046_m().func_71218_a(DimensionType.field_223227_a_);
				if (world != null) {
					// new ArrayList copies the player list, so the loop walks a snapshot rather
					// than the list func_217369_A returns.
					List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
					for (Entity entityiterator : _players) {
						// Matches on the string of the func_145748_c_ component, compared exactly
						// and case-sensitively with the caller's playerwanttotp.
						if ((entityiterator.func_145748_c_().getString()).equals((entity
								.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).playerwanttotp)) {
							{
								boolean _setval = false;
								// Clears the caller's ohshithescoming on each match, so the flag
								// reflects only the proximity loop that follows this match. A
								// value raised by an earlier dimension block or an earlier call is
								// dropped here.
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ohshithescoming = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// px, py and pz take the target's func_226277_ct_, func_226278_cu_
								// and func_226281_cx_ readings at request time. Every
								// movement-check timer later compares the live readings with these
								// three and cancels on any difference.
								double _setval = entityiterator.func_226277_ct_();
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.px = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// tempx and tempz keep the same snapshot locally for the distance
							// test below.
							tempx = entityiterator.func_226277_ct_();
							{
								double _setval = entityiterator.func_226278_cu_();
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.py = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = entityiterator.func_226281_cx_();
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.pz = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							tempz = entityiterator.func_226281_cx_();
							{
								// Setting tphappening to true arms the request. Movement checks
								// clear it, and every teleport path requires it to be still true
								// when its delay ends.
								boolean _setval = true;
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tphappening = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								// wait restarts at 1 on each match. The accept stage reads it both
								// as a gate (only 1 lets the 600-tick paths proceed) and as the
								// first check delay in seconds, adding 1 per scheduled check.
								double _setval = 1;
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.wait = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// ppltp becomes the target's own trackingname, which is the display
							// name the proximity loop below searches for.
							ppltp = (entityiterator
									.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).trackingname;
							happeningk = true;
							// Stops at the first player in this world with the requested name, so
							// later players with the same name in this world are not snapshotted.
							break;
						}
					}
					// Reads a fresh copy of the same world's players for the proximity pass.
					_players = new ArrayList<>(world.func_217369_A());
					for (Entity entityiterator : _players) {
						// Raises the caller's ohshithescoming when a player named ppltp is at most
						// 400 away, measured on the first and third readings; the second reading
						// is ignored. Example: a snapshot of tempx 100, tempz 0 and a player at
						// 340, 320 give dx 240 and dz 320. Then sqrt(57600 + 102400) = 400, so 400
						// >= 400 holds and the flag is set. At 341 the distance is about 400.6 and
						// the flag is not set.
						if ((entityiterator.func_145748_c_().getString()).equals(ppltp) && 400 >= Math
								.sqrt(((entityiterator.func_226277_ct_() - tempx) * (entityiterator.func_226277_ct_() - tempx))
										+ ((entityiterator.func_226281_cx_() - tempz) * (entityiterator.func_226281_cx_() - tempz)))) {
							{
								boolean _setval = true;
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ohshithescoming = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				// Restores the caller's world. The next block's instanceof test and the accept
				// loop after the three blocks both read world; without this, the accept loop would
				// list the players of the last dimension looked up.
				world = _worldorig;
			}
			// Same scan for dimension type field_223228_b_. When this world has no match, ppltp,
			// tempx and tempz still hold what the first block stored, so the proximity pass tests
			// this world's players against that earlier snapshot. A match here overwrites them and
			// clears ohshithescoming first.
			if (world instanceof ServerWorld) {
				IWorld _worldorig = world;
				world = ((ServerWorld) world).func_73046_m().func_71218_a(DimensionType.field_223228_b_);
				if (world != null) {
					List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
					for (Entity entityiterator : _players) {
						if ((entityiterator.func_145748_c_().getString()).equals((entity
								.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).playerwanttotp)) {
							{
								boolean _setval = false;
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ohshithescoming = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = entityiterator.func_226277_ct_();
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.px = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							tempx = entityiterator.func_226277_ct_();
							{
								double _setval = entityiterator.func_226278_cu_();
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.py = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = entityiterator.func_226281_cx_();
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.pz = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							tempz = entityiterator.func_226281_cx_();
							{
								boolean _setval = true;
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tphappening = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = 1;
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.wait = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							ppltp = (entityiterator
									.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).trackingname;
							happeningk = true;
							break;
						}
					}
					// This proximity pass uses whichever ppltp, tempx and tempz are current after
					// the loop above, whether from this dimension or an earlier one.
					_players = new ArrayList<>(world.func_217369_A());
					for (Entity entityiterator : _players) {
						if ((entityiterator.func_145748_c_().getString()).equals(ppltp) && 400 >= Math
								.sqrt(((entityiterator.func_226277_ct_() - tempx) * (entityiterator.func_226277_ct_() - tempx))
										+ ((entityiterator.func_226281_cx_() - tempz) * (entityiterator.func_226281_cx_() - tempz)))) {
							{
								boolean _setval = true;
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ohshithescoming = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				world = _worldorig;
			}
			// Third scan, for dimension type field_223229_c_. The blocks run in a fixed order, so
			// a flag raised by an earlier block survives only if no later block matches, since
			// each match clears it before its own proximity pass.
			if (world instanceof ServerWorld) {
				IWorld _worldorig = world;
				world = ((ServerWorld) world).func_73046_m().func_71218_a(DimensionType.field_223229_c_);
				if (world != null) {
					List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
					for (Entity entityiterator : _players) {
						if ((entityiterator.func_145748_c_().getString()).equals((entity
								.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).playerwanttotp)) {
							{
								boolean _setval = false;
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ohshithescoming = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = entityiterator.func_226277_ct_();
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.px = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							tempx = entityiterator.func_226277_ct_();
							{
								double _setval = entityiterator.func_226278_cu_();
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.py = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = entityiterator.func_226281_cx_();
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.pz = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							tempz = entityiterator.func_226281_cx_();
							{
								boolean _setval = true;
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tphappening = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// Here happeningk is set before wait rather than after ppltp as in the
							// other blocks. Both are plain writes with nothing reading them in
							// between, so the order has no effect.
							happeningk = true;
							{
								double _setval = 1;
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.wait = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							ppltp = (entityiterator
									.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).trackingname;
							break;
						}
					}
					_players = new ArrayList<>(world.func_217369_A());
					for (Entity entityiterator : _players) {
						if ((entityiterator.func_145748_c_().getString()).equals(ppltp) && 400 >= Math
								.sqrt(((entityiterator.func_226277_ct_() - tempx) * (entityiterator.func_226277_ct_() - tempx))
										+ ((entityiterator.func_226281_cx_() - tempz) * (entityiterator.func_226281_cx_() - tempz)))) {
							{
								boolean _setval = true;
								entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ohshithescoming = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				world = _worldorig;
			}
			// The accept stage runs only if some scan block matched. world is the caller's own
			// world again, and the target is searched for in its player list only, not in the
			// other dimensions'.
			if (happeningk == true) {
				List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
				// There is no break here: every player with the requested name is handled in turn,
				// unless a 3600-tick path returns first.
				for (Entity entityiterator : _players) {
					if (((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FplayercompassModVariables.PlayerVariables())).playerwanttotp)
							.equals((entityiterator.func_145748_c_().getString()))) {
						// Each call is a new request. Its timers act only while tprequest still
						// holds its number, so those of an earlier request stand down.
						double request = (entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest + 1;
						entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.tprequest = request;
							capability.syncPlayerVariables(entityiterator);
						});
						// tppp on the target marks an earlier request as still pending; the else
						// branch below sets it and the main timers clear it. The two branches
						// differ mainly in which Tpparrive value their timers require.
						if (((entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FplayercompassModVariables.PlayerVariables())).tppp) == true) {
							// Messages go out through func_146105_b only when the recipient's
							// field_70170_p.field_72995_K is false; the same guard wraps every
							// message in this method.
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K) {
								((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("Canceled the last teleport request"), (false));
							}
							{
								// Every timer of this branch requires Tpparrive to be true. The
								// timers of the tppp-false branch require it to be false, so an
								// earlier request's timers stand down through this flag as well as
								// through tprequest.
								boolean _setval = true;
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Tpparrive = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// ohshithescoming, computed by the scan's proximity passes, selects
							// the 3600-tick wait and the "You are being tracked" warning;
							// otherwise the 600-tick path below runs.
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).ohshithescoming == true) {
								if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K) {
									((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("You are being tracked "), (false));
								}
								if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K) {
									((PlayerEntity) entityiterator)
											.func_146105_b(new StringTextComponent("The teleport requast was accepted wait 3 minute"), (false));
								}
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("The teleport requast was accepted"), (false));
								}
								{
									// One-shot delayed task of 1*60*60 = 3600 ticks, which is
									// three minutes at the standard 20 ticks per second and
									// matches the message. The anonymous object captures entity,
									// entityiterator and request from the enclosing scope, so it
									// acts on the same two players and the same request number
									// however long it waits.
									new Object() {
										private int ticks = 0;
										private float waitTicks;
										private IWorld world;

										// start stores the delay, then registers this object so
										// tick begins receiving ServerTickEvent; nothing runs
										// until the count is reached.
										public void start(IWorld world, int waitTicks) {
											this.waitTicks = waitTicks;
											MinecraftForge.EVENT_BUS.register(this);
											this.world = world;
										}

										@SubscribeEvent
										public void tick(TickEvent.ServerTickEvent event) {
											// ServerTickEvent fires in a START and an END phase on
											// each tick; counting only END advances ticks once per
											// server tick.
											if (event.phase == TickEvent.Phase.END) {
												this.ticks += 1;
												// ticks is compared with the float waitTicks, so
												// with a delay of 3600, run executes on the 3600th
												// END phase after registration, and a delay of 0
												// would fire on the first one. run unregisters, so
												// it cannot fire twice.
												if (this.ticks >= this.waitTicks)
													run();
											}
										}

										private void run() {
											// The teleport needs Tpparrive still true and
											// tphappening not cleared by a movement check. tppp and
											// Tpparrive are cleared whenever Tpparrive is true, even
											// if the move itself was skipped.
											if ((entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
													&& (entityiterator
													.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive == true) {
												if ((entityiterator
														.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true) {
													// func_186068_a on each player's field_71093_bK
													// gives a dimension id. The cross-world step is
													// taken only when the target's id differs from the
													// caller's.
													if ((entityiterator.field_71093_bK.func_186068_a()) != (entity.field_71093_bK.func_186068_a())) {
														// The destination type is chosen from the caller's
														// id: 0 picks field_223227_a_, -1 picks
														// field_223228_b_, and any other id picks
														// field_223229_c_. These are the same three types
														// the scan visits, so a caller with any other id
														// sends the target to field_223229_c_.
														if (0 == (entity.field_71093_bK.func_186068_a())) {
															{
																Entity _ent = entityiterator;
																if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
																	DimensionType destinationType = DimensionType.field_223227_a_;
																	ServerWorld nextWorld = _ent.func_184102_h()
																			.func_71218_a(destinationType);
																	if (nextWorld != null) {
																		// Cross-world step. It sets the target's private
																		// field_184851_cj to true through reflection and
																		// sends SChangeGameStatePacket. It then calls
																		// func_200619_a to place the target in nextWorld at
																		// its func_175694_M point, one higher, and resends
																		// abilities, active effects and a sound event. The
																		// landing point is provisional, because the move
																		// below sets the final position. A null nextWorld,
																		// or a target that is not a ServerPlayerEntity,
																		// skips only this step.
																		ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class,
																				((ServerPlayerEntity) _ent), true, "field_184851_cj");
																		((ServerPlayerEntity) _ent).field_71135_a
																				.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
																		((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																				nextWorld.func_175694_M().func_177958_n(),
																				nextWorld.func_175694_M().func_177956_o() + 1,
																				nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
																				_ent.field_70125_A);
																		((ServerPlayerEntity) _ent).field_71135_a
																				.func_147359_a(new SPlayerAbilitiesPacket(
																						((ServerPlayerEntity) _ent).field_71075_bZ));
																		// Sends one SPlayEntityEffectPacket per
																		// EffectInstance returned by func_70651_bq, each
																		// carrying the target's func_145782_y, so every
																		// active effect is resent to the target's connection
																		// after the world change.
																		for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent)
																				.func_70651_bq()) {
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(),
																							effectinstance));
																		}
																		((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																				new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
																	}
																}
															}
														} else if (-1 == (entity.field_71093_bK.func_186068_a())) {
															{
																// Same sequence as the id 0 case; only the
																// destination type, field_223228_b_, differs.
																Entity _ent = entityiterator;
																if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
																	DimensionType destinationType = DimensionType.field_223228_b_;
																	ServerWorld nextWorld = _ent.func_184102_h()
																			.func_71218_a(destinationType);
																	if (nextWorld != null) {
																		ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class,
																				((ServerPlayerEntity) _ent), true, "field_184851_cj");
																		((ServerPlayerEntity) _ent).field_71135_a
																				.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
																		((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																				nextWorld.func_175694_M().func_177958_n(),
																				nextWorld.func_175694_M().func_177956_o() + 1,
																				nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
																				_ent.field_70125_A);
																		((ServerPlayerEntity) _ent).field_71135_a
																				.func_147359_a(new SPlayerAbilitiesPacket(
																						((ServerPlayerEntity) _ent).field_71075_bZ));
																		for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent)
																				.func_70651_bq()) {
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(),
																							effectinstance));
																		}
																		((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																				new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
																	}
																}
															}
														} else {
															{
																// Fallback for any caller id other than 0 and -1,
																// with the same sequence toward field_223229_c_.
																Entity _ent = entityiterator;
																if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
																	DimensionType destinationType = DimensionType.field_223229_c_;
																	ServerWorld nextWorld = _ent.func_184102_h()
																			.func_71218_a(destinationType);
																	if (nextWorld != null) {
																		ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class,
																				((ServerPlayerEntity) _ent), true, "field_184851_cj");
																		((ServerPlayerEntity) _ent).field_71135_a
																				.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
																		((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																				nextWorld.func_175694_M().func_177958_n(),
																				nextWorld.func_175694_M().func_177956_o() + 1,
																				nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
																				_ent.field_70125_A);
																		((ServerPlayerEntity) _ent).field_71135_a
																				.func_147359_a(new SPlayerAbilitiesPacket(
																						((ServerPlayerEntity) _ent).field_71075_bZ));
																		for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent)
																				.func_70651_bq()) {
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(),
																							effectinstance));
																		}
																		((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																				new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
																	}
																}
															}
														}
													}
													{
														// This runs whether or not a cross-world step
														// happened. func_70634_a receives the caller's three
														// readings taken when the timer fires, not at
														// request time. A ServerPlayerEntity also gets
														// func_175089_a on field_71135_a with its own
														// field_70177_z and field_70125_A and an empty set.
														Entity _ent = entityiterator;
														_ent.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(),
																entity.func_226281_cx_());
														if (_ent instanceof ServerPlayerEntity) {
															((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(),
																	entity.func_226278_cu_(), entity.func_226281_cx_(), _ent.field_70177_z,
																	_ent.field_70125_A, Collections.emptySet());
														}
													}
													// The caller receives "Tped" only from the two
													// 3600-tick timers; the 600-tick timers teleport
													// without a message.
													if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
														((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tped"), (false));
													}
												}
												{
													// Once this timer's request checks pass, tppp and
													// Tpparrive are cleared. This returns the target to
													// the no-pending state that sends the next call into
													// the tppp-false branch.
													boolean _setval = false;
													entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.tppp = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
												}
												{
													boolean _setval = false;
													entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.Tpparrive = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
												}
											}
											// Unregistering after every run, whether or not
											// anything happened, makes each timer fire once.
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, 1 * 60 * 60);
								}
								// Schedules 179 movement checks. Starting from wait 1 as the scan
								// left it, check k (counting from 0) is created with a delay of (1
								// + k) * 20 ticks: 20, 40, ..., 3580. That is one per second,
								// ending 20 ticks before the 3600-tick timer. wait ends at 180,
								// and the next matching call resets it to 1.
								for (int index0 = 0; index0 < 179; index0++) {
									{
										// Each check is its own one-shot listener, so a 3600-tick
										// request keeps up to 179 of them registered on the bus at
										// once, each removed as it fires.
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
												// Cancels only when four things hold: the request is
												// still current, Tpparrive and tphappening are both
												// true, and at least one live reading differs from
												// the px, py, pz snapshot. The comparison is exact
												// on doubles, so a snapshot px of 10.0 against a
												// live 10.3, or even 10.0000001, counts as movement.
												if ((entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
														&& (((entityiterator
														.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive) == true)
														&& (((entityiterator
																.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) == true)
														&& (((entityiterator
																.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new FplayercompassModVariables.PlayerVariables())).px) != (entityiterator
																		.func_226277_ct_())
																|| ((entityiterator
																		.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new FplayercompassModVariables.PlayerVariables())).py) != (entityiterator
																				.func_226278_cu_())
																|| ((entityiterator
																		.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new FplayercompassModVariables.PlayerVariables())).pz) != (entityiterator
																				.func_226281_cx_()))) {
													// The inner tphappening test repeats the outer one.
													// Clearing tphappening makes every later check of
													// this request fail its condition, so the target
													// gets the cancel message once.
													if (((entityiterator
															.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) == true) {
														if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K) {
															((PlayerEntity) entityiterator).func_146105_b(
																	new StringTextComponent("You moved teleporting request canceled"), (false));
														}
														{
															boolean _setval = false;
															entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null).ifPresent(capability -> {
																		capability.tphappening = _setval;
																		capability.syncPlayerVariables(entityiterator);
																	});
														}
													}
												}
												MinecraftForge.EVENT_BUS.unregister(this);
											}
										}.start(world, (int) (((entityiterator
												.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new FplayercompassModVariables.PlayerVariables())).wait) * 20));
									}
									{
										// Order matters here: the check above was created with the
										// current wait before this increment, so the first check
										// lands at 20 ticks. Swapping the two would start at 40
										// and end at 3600, together with the main timer.
										double _setval = (((entityiterator
												.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new FplayercompassModVariables.PlayerVariables())).wait) + 1);
										entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.wait = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
								// Returning ends executeProcedure outright, so after a 3600-tick
								// request no further player with the same name is handled in the
								// accept loop.
								return;
							} else {
								// The 600-tick path runs only while wait is still 1, as the scan
								// set it. With any other value, the call ends for this player
								// after bumping tprequest, sending the cancel message and setting
								// Tpparrive.
								if (((entityiterator
										.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).wait) == 1) {
									if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K) {
										((PlayerEntity) entityiterator).func_146105_b(
												new StringTextComponent("Teleport request accepted wait 30 seconde"), (false));
									}
									if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent("Teleport request accepted"), (false));
									}
									{
										// Clears the target's trackingname. Only the 600-tick
										// paths do this; the 3600-tick paths leave it as the scan
										// read it.
										String _setval = "";
										entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.trackingname = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
									}
									{
										// Main timer of 1*10*60 = 600 ticks, which is thirty
										// seconds at 20 ticks per second and matches the message.
										// Its run holds the same checks and cross-world logic as
										// this branch's 3600-tick timer, without the "Tped"
										// message.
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
												// Requires the request to be still current and
												// Tpparrive true, as this branch set it. tphappening
												// then decides whether the target actually moves,
												// while tppp and Tpparrive are cleared in either
												// case.
												if ((entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
														&& (entityiterator
														.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive == true) {
													if ((entityiterator
															.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true) {
														if ((entityiterator.field_71093_bK.func_186068_a()) != (entity.field_71093_bK.func_186068_a())) {
															if (0 == (entity.field_71093_bK.func_186068_a())) {
																{
																	// Same destination choice as in the 3600-tick timer:
																	// id 0 maps to field_223227_a_, -1 to
																	// field_223228_b_, and anything else to
																	// field_223229_c_.
																	Entity _ent = entityiterator;
																	if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
																		DimensionType destinationType = DimensionType.field_223227_a_;
																		ServerWorld nextWorld = _ent.func_184102_h()
																				.func_71218_a(destinationType);
																		if (nextWorld != null) {
																			ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class,
																					((ServerPlayerEntity) _ent), true, "field_184851_cj");
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
																			((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																					nextWorld.func_175694_M().func_177958_n(),
																					nextWorld.func_175694_M().func_177956_o() + 1,
																					nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
																					_ent.field_70125_A);
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SPlayerAbilitiesPacket(
																							((ServerPlayerEntity) _ent).field_71075_bZ));
																			for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent)
																					.func_70651_bq()) {
																				((ServerPlayerEntity) _ent).field_71135_a
																						.func_147359_a(new SPlayEntityEffectPacket(
																								_ent.func_145782_y(), effectinstance));
																			}
																			((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																					new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
																		}
																	}
																}
															} else if (-1 == (entity.field_71093_bK.func_186068_a())) {
																{
																	Entity _ent = entityiterator;
																	if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
																		DimensionType destinationType = DimensionType.field_223228_b_;
																		ServerWorld nextWorld = _ent.func_184102_h()
																				.func_71218_a(destinationType);
																		if (nextWorld != null) {
																			ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class,
																					((ServerPlayerEntity) _ent), true, "field_184851_cj");
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
																			((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																					nextWorld.func_175694_M().func_177958_n(),
																					nextWorld.func_175694_M().func_177956_o() + 1,
																					nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
																					_ent.field_70125_A);
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SPlayerAbilitiesPacket(
																							((ServerPlayerEntity) _ent).field_71075_bZ));
																			for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent)
																					.func_70651_bq()) {
																				((ServerPlayerEntity) _ent).field_71135_a
																						.func_147359_a(new SPlayEntityEffectPacket(
																								_ent.func_145782_y(), effectinstance));
																			}
																			((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																					new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
																		}
																	}
																}
															} else {
																{
																	Entity _ent = entityiterator;
																	if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
																		DimensionType destinationType = DimensionType.field_223229_c_;
																		ServerWorld nextWorld = _ent.func_184102_h()
																				.func_71218_a(destinationType);
																		if (nextWorld != null) {
																			ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class,
																					((ServerPlayerEntity) _ent), true, "field_184851_cj");
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
																			((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																					nextWorld.func_175694_M().func_177958_n(),
																					nextWorld.func_175694_M().func_177956_o() + 1,
																					nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
																					_ent.field_70125_A);
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SPlayerAbilitiesPacket(
																							((ServerPlayerEntity) _ent).field_71075_bZ));
																			for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent)
																					.func_70651_bq()) {
																				((ServerPlayerEntity) _ent).field_71135_a
																						.func_147359_a(new SPlayEntityEffectPacket(
																								_ent.func_145782_y(), effectinstance));
																			}
																			((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																					new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
																		}
																	}
																}
															}
														}
														{
															// Final move to the caller's readings at fire time,
															// made whether or not the world changed; no message
															// goes to the caller on this path.
															Entity _ent = entityiterator;
															_ent.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(),
																	entity.func_226281_cx_());
															if (_ent instanceof ServerPlayerEntity) {
																((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(),
																		entity.func_226278_cu_(), entity.func_226281_cx_(), _ent.field_70177_z,
																		_ent.field_70125_A, Collections.emptySet());
															}
														}
													}
													{
														// Clears tppp and Tpparrive, so the next call for
														// this target takes the tppp-false branch.
														boolean _setval = false;
														entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.ifPresent(capability -> {
																	capability.tppp = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
													}
													{
														boolean _setval = false;
														entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.ifPresent(capability -> {
																	capability.Tpparrive = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
													}
												}
												// Unregisters once run has finished, so the listener
												// does not stay registered after the 600th tick.
												MinecraftForge.EVENT_BUS.unregister(this);
											}
										}.start(world, 1 * 10 * 60);
									}
									// Schedules 29 movement checks with the same
									// read-then-increment step. From wait 1 they fire at 20, 40,
									// ..., 29 * 20 = 580 ticks, so the last check comes 20 ticks
									// before the 600-tick timer, and wait ends at 30.
									for (int index1 = 0; index1 < 29; index1++) {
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
													// Same cancel condition as the 3600-tick checks: a
													// current request, Tpparrive true, tphappening true,
													// and any reading that differs from the snapshot.
													if ((entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
															&& (((entityiterator
															.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive) == true)
															&& (((entityiterator
																	.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new FplayercompassModVariables.PlayerVariables()))
																			.tphappening) == true)
															&& (((entityiterator
																	.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new FplayercompassModVariables.PlayerVariables())).px) != (entityiterator
																			.func_226277_ct_())
																	|| ((entityiterator
																			.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new FplayercompassModVariables.PlayerVariables()))
																					.py) != (entityiterator.func_226278_cu_())
																	|| ((entityiterator
																			.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new FplayercompassModVariables.PlayerVariables()))
																					.pz) != (entityiterator.func_226281_cx_()))) {
														if (((entityiterator
																.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) == true) {
															// The cancel notice goes to the target only; the
															// caller receives no message when movement cancels a
															// request.
															if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K) {
																((PlayerEntity) entityiterator).func_146105_b(
																		new StringTextComponent("You moved teleporting request canceled"), (false));
															}
															{
																boolean _setval = false;
																entityiterator
																		.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.ifPresent(capability -> {
																			capability.tphappening = _setval;
																			capability.syncPlayerVariables(entityiterator);
																		});
															}
														}
													}
													MinecraftForge.EVENT_BUS.unregister(this);
												}
											}.start(world, (int) (((entityiterator
													.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).wait) * 20));
										}
										{
											// Increments wait after the check above has been
											// created, as in the 179-check loop, so the delays
											// step by 20 ticks.
											double _setval = (((entityiterator
													.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).wait) + 1);
											entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.wait = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
										}
									}
								}
							}
						} else {
							{
								// Marks a request as pending. Tpparrive is left as it is, and
								// every timer of this branch requires it to be false. A later call
								// takes the tppp-true branch instead, which sets Tpparrive true
								// and bumps tprequest; either change stops these timers.
								boolean _setval = true;
								entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tppp = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// Same split as in the tppp branch: a nearby tracker selects the
							// 3600-tick path with its warning, and otherwise the 600-tick path
							// runs if wait is 1.
							if ((entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new FplayercompassModVariables.PlayerVariables())).ohshithescoming == true) {
								if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K) {
									((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("You are being tracked "), (false));
								}
								if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K) {
									((PlayerEntity) entityiterator)
											.func_146105_b(new StringTextComponent("The teleport request was accepted wait 3 minutes"), (false));
								}
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("The teleport request was accepted"), (false));
								}
								{
									// 3600-tick timer for this branch. It teleports when Tpparrive
									// is false and tphappening is still set, and clears only tppp
									// afterwards.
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
											// Requires the current request and Tpparrive false. A
											// later call that sets Tpparrive true or bumps
											// tprequest turns this run into a bare unsubscribe.
											if ((entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
													&& (entityiterator
													.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive == false) {
												if ((entityiterator
														.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true) {
													if ((entityiterator.field_71093_bK.func_186068_a()) != (entity.field_71093_bK.func_186068_a())) {
														if (0 == (entity.field_71093_bK.func_186068_a())) {
															{
																Entity _ent = entityiterator;
																if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
																	DimensionType destinationType = DimensionType.field_223227_a_;
																	ServerWorld nextWorld = _ent.func_184102_h()
																			.func_71218_a(destinationType);
																	if (nextWorld != null) {
																		ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class,
																				((ServerPlayerEntity) _ent), true, "field_184851_cj");
																		((ServerPlayerEntity) _ent).field_71135_a
																				.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
																		((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																				nextWorld.func_175694_M().func_177958_n(),
																				nextWorld.func_175694_M().func_177956_o() + 1,
																				nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
																				_ent.field_70125_A);
																		((ServerPlayerEntity) _ent).field_71135_a
																				.func_147359_a(new SPlayerAbilitiesPacket(
																						((ServerPlayerEntity) _ent).field_71075_bZ));
																		for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent)
																				.func_70651_bq()) {
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(),
																							effectinstance));
																		}
																		((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																				new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
																	}
																}
															}
														} else if (-1 == (entity.field_71093_bK.func_186068_a())) {
															{
																Entity _ent = entityiterator;
																if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
																	DimensionType destinationType = DimensionType.field_223228_b_;
																	ServerWorld nextWorld = _ent.func_184102_h()
																			.func_71218_a(destinationType);
																	if (nextWorld != null) {
																		ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class,
																				((ServerPlayerEntity) _ent), true, "field_184851_cj");
																		((ServerPlayerEntity) _ent).field_71135_a
																				.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
																		((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																				nextWorld.func_175694_M().func_177958_n(),
																				nextWorld.func_175694_M().func_177956_o() + 1,
																				nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
																				_ent.field_70125_A);
																		((ServerPlayerEntity) _ent).field_71135_a
																				.func_147359_a(new SPlayerAbilitiesPacket(
																						((ServerPlayerEntity) _ent).field_71075_bZ));
																		for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent)
																				.func_70651_bq()) {
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(),
																							effectinstance));
																		}
																		((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																				new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
																	}
																}
															}
														} else {
															{
																Entity _ent = entityiterator;
																if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
																	DimensionType destinationType = DimensionType.field_223229_c_;
																	ServerWorld nextWorld = _ent.func_184102_h()
																			.func_71218_a(destinationType);
																	if (nextWorld != null) {
																		ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class,
																				((ServerPlayerEntity) _ent), true, "field_184851_cj");
																		((ServerPlayerEntity) _ent).field_71135_a
																				.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
																		((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																				nextWorld.func_175694_M().func_177958_n(),
																				nextWorld.func_175694_M().func_177956_o() + 1,
																				nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
																				_ent.field_70125_A);
																		((ServerPlayerEntity) _ent).field_71135_a
																				.func_147359_a(new SPlayerAbilitiesPacket(
																						((ServerPlayerEntity) _ent).field_71075_bZ));
																		for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent)
																				.func_70651_bq()) {
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(),
																							effectinstance));
																		}
																		((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																				new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
																	}
																}
															}
														}
													}
													{
														Entity _ent = entityiterator;
														_ent.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(),
																entity.func_226281_cx_());
														if (_ent instanceof ServerPlayerEntity) {
															((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(),
																	entity.func_226278_cu_(), entity.func_226281_cx_(), _ent.field_70177_z,
																	_ent.field_70125_A, Collections.emptySet());
														}
													}
													if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
														((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tped"), (false));
													}
												}
												{
													// Only tppp is cleared here. Tpparrive had to be
													// false for this code to run, and it stays false.
													boolean _setval = false;
													entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.tppp = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
												}
											}
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, 1 * 60 * 60);
								}
								// 179 movement checks at 20 to 3580 ticks, built like the ones in
								// the tppp branch but gated on Tpparrive false, as this branch's
								// timers are.
								for (int index2 = 0; index2 < 179; index2++) {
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
												if ((entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
														&& (((entityiterator
														.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive) == false)
														&& (((entityiterator
																.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new FplayercompassModVariables.PlayerVariables()))
																		.tphappening) == true)
														&& (((entityiterator
																.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new FplayercompassModVariables.PlayerVariables())).px) != (entityiterator
																		.func_226277_ct_())
																|| ((entityiterator
																		.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new FplayercompassModVariables.PlayerVariables())).py) != (entityiterator
																				.func_226278_cu_())
																|| ((entityiterator
																		.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new FplayercompassModVariables.PlayerVariables())).pz) != (entityiterator
																				.func_226281_cx_()))) {
													if (((entityiterator
															.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) == true) {
														if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K) {
															((PlayerEntity) entityiterator).func_146105_b(
																	new StringTextComponent("You moved teleporting request canceled"), (false));
														}
														{
															boolean _setval = false;
															entityiterator
																	.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.ifPresent(capability -> {
																		capability.tphappening = _setval;
																		capability.syncPlayerVariables(entityiterator);
																	});
														}
													}
												}
												MinecraftForge.EVENT_BUS.unregister(this);
											}
										}.start(world, (int) (((entityiterator
												.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new FplayercompassModVariables.PlayerVariables())).wait) * 20));
									}
									{
										// wait reaches 180 after this loop, as in the tppp branch,
										// and the return below then ends the method.
										double _setval = (((entityiterator
												.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new FplayercompassModVariables.PlayerVariables())).wait) + 1);
										entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.wait = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
								// Like the return in the tppp branch, this ends the method after
								// the first player with the requested name handled on a 3600-tick
								// path.
								return;
							} else {
								// Same wait gate as in the tppp branch: only a wait of 1 schedules
								// the 600-tick timer and its checks. Otherwise this call has only
								// bumped tprequest and set tppp.
								if (((entityiterator
										.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new FplayercompassModVariables.PlayerVariables())).wait) == 1) {
									if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K) {
										((PlayerEntity) entityiterator).func_146105_b(
												new StringTextComponent("Teleporting request accepted wait 30 secs"), (false));
									}
									if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent("Teleporting request accepted"), (false));
									}
									{
										// The 600-tick path of this branch also clears the
										// target's trackingname.
										String _setval = "";
										entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.trackingname = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
									}
									{
										// 600-tick main timer of the tppp-false branch. It reaches
										// the teleport only with Tpparrive false, which matches
										// its movement checks.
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
												// When Tpparrive is true, or a later request has
												// taken over, this timer only unsubscribes. The
												// teleport and the clearing of tppp and Tpparrive
												// happen only otherwise.
												if ((entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest != request
														|| (entityiterator
														.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive == true) {
												} else {
													// tphappening being true means no movement check
													// cancelled this request. The cross-world step and
													// the move then run as in the other timers, again
													// without a "Tped" message.
													if ((entityiterator
															.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening == true) {
														if ((entityiterator.field_71093_bK.func_186068_a()) != (entity.field_71093_bK.func_186068_a())) {
															if (0 == (entity.field_71093_bK.func_186068_a())) {
																{
																	Entity _ent = entityiterator;
																	if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
																		DimensionType destinationType = DimensionType.field_223227_a_;
																		ServerWorld nextWorld = _ent.func_184102_h()
																				.func_71218_a(destinationType);
																		if (nextWorld != null) {
																			ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class,
																					((ServerPlayerEntity) _ent), true, "field_184851_cj");
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
																			((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																					nextWorld.func_175694_M().func_177958_n(),
																					nextWorld.func_175694_M().func_177956_o() + 1,
																					nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
																					_ent.field_70125_A);
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SPlayerAbilitiesPacket(
																							((ServerPlayerEntity) _ent).field_71075_bZ));
																			for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent)
																					.func_70651_bq()) {
																				((ServerPlayerEntity) _ent).field_71135_a
																						.func_147359_a(new SPlayEntityEffectPacket(
																								_ent.func_145782_y(), effectinstance));
																			}
																			((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																					new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
																		}
																	}
																}
															} else if (-1 == (entity.field_71093_bK.func_186068_a())) {
																{
																	Entity _ent = entityiterator;
																	if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
																		DimensionType destinationType = DimensionType.field_223228_b_;
																		ServerWorld nextWorld = _ent.func_184102_h()
																				.func_71218_a(destinationType);
																		if (nextWorld != null) {
																			ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class,
																					((ServerPlayerEntity) _ent), true, "field_184851_cj");
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
																			((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																					nextWorld.func_175694_M().func_177958_n(),
																					nextWorld.func_175694_M().func_177956_o() + 1,
																					nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
																					_ent.field_70125_A);
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SPlayerAbilitiesPacket(
																							((ServerPlayerEntity) _ent).field_71075_bZ));
																			for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent)
																					.func_70651_bq()) {
																				((ServerPlayerEntity) _ent).field_71135_a
																						.func_147359_a(new SPlayEntityEffectPacket(
																								_ent.func_145782_y(), effectinstance));
																			}
																			((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																					new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
																		}
																	}
																}
															} else {
																{
																	Entity _ent = entityiterator;
																	if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
																		DimensionType destinationType = DimensionType.field_223229_c_;
																		ServerWorld nextWorld = _ent.func_184102_h()
																				.func_71218_a(destinationType);
																		if (nextWorld != null) {
																			ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class,
																					((ServerPlayerEntity) _ent), true, "field_184851_cj");
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
																			((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																					nextWorld.func_175694_M().func_177958_n(),
																					nextWorld.func_175694_M().func_177956_o() + 1,
																					nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
																					_ent.field_70125_A);
																			((ServerPlayerEntity) _ent).field_71135_a
																					.func_147359_a(new SPlayerAbilitiesPacket(
																							((ServerPlayerEntity) _ent).field_71075_bZ));
																			for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent)
																					.func_70651_bq()) {
																				((ServerPlayerEntity) _ent).field_71135_a
																						.func_147359_a(new SPlayEntityEffectPacket(
																								_ent.func_145782_y(), effectinstance));
																			}
																			((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																					new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
																		}
																	}
																}
															}
														}
														{
															Entity _ent = entityiterator;
															_ent.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(),
																	entity.func_226281_cx_());
															if (_ent instanceof ServerPlayerEntity) {
																((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(),
																		entity.func_226278_cu_(), entity.func_226281_cx_(), _ent.field_70177_z,
																		_ent.field_70125_A, Collections.emptySet());
															}
														}
													}
													{
														// Clears tppp and Tpparrive. Tpparrive is already
														// false on this path, so the write changes only
														// tppp, and each write sends its own sync.
														boolean _setval = false;
														entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.ifPresent(capability -> {
																	capability.tppp = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
													}
													{
														boolean _setval = false;
														entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.ifPresent(capability -> {
																	capability.Tpparrive = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
													}
												}
												MinecraftForge.EVENT_BUS.unregister(this);
											}
										}.start(world, 1 * 10 * 60);
									}
									// 29 checks at 20, 40, ..., 580 ticks starting from wait 1.
									// Each check is created before the increment that follows it,
									// so wait ends at 30.
									for (int index3 = 0; index3 < 29; index3++) {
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
													// Like every check of this branch, this one
													// requires Tpparrive false. That matches the
													// 600-tick timer of this branch, which teleports
													// only when Tpparrive is false.
													if ((entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).tprequest == request
															&& (((entityiterator
															.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FplayercompassModVariables.PlayerVariables())).Tpparrive) == false)
															&& (((entityiterator
																	.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new FplayercompassModVariables.PlayerVariables()))
																			.tphappening) == true)
															&& (((entityiterator
																	.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new FplayercompassModVariables.PlayerVariables())).px) != (entityiterator
																			.func_226277_ct_())
																	|| ((entityiterator
																			.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new FplayercompassModVariables.PlayerVariables()))
																					.py) != (entityiterator.func_226278_cu_())
																	|| ((entityiterator
																			.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new FplayercompassModVariables.PlayerVariables()))
																					.pz) != (entityiterator.func_226281_cx_()))) {
														if (((entityiterator
																.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new FplayercompassModVariables.PlayerVariables())).tphappening) == true) {
															// The cancel notice goes to the target only, as in
															// the other movement checks.
															if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.field_72995_K) {
																((PlayerEntity) entityiterator).func_146105_b(
																		new StringTextComponent("You moved teleporting request canceled"), (false));
															}
															{
																boolean _setval = false;
																entityiterator
																		.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.ifPresent(capability -> {
																			capability.tphappening = _setval;
																			capability.syncPlayerVariables(entityiterator);
																		});
															}
														}
													}
													MinecraftForge.EVENT_BUS.unregister(this);
												}
											}.start(world, (int) (((entityiterator
													.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).wait) * 20));
										}
										{
											// Incrementing after the check has been created keeps
											// the first check at 20 ticks rather than 40.
											double _setval = (((entityiterator
													.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new FplayercompassModVariables.PlayerVariables())).wait) + 1);
											entityiterator.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.wait = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
