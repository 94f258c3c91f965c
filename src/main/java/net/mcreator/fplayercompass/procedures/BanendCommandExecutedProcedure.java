/*
 * For each player in one server dimension, appends the player's display name to a shared world
 * variable, syncs it, runs a command as that player and moves the player to a second dimension.
 * The caller must put a "world" entry in the map; a world that is not a ServerWorld leaves the
 * procedure with nothing done. The shared state is the playerintheend string in
 * FplayercompassModVariables.MapVariables, read from the fetched dimension's world.
 */
package net.mcreator.fplayercompass.procedures;

import java.util.ArrayList;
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
import net.minecraft.world.IWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@FplayercompassModElements.ModElement.Tag
public class BanendCommandExecutedProcedure extends FplayercompassModElements.ModElement {
	public BanendCommandExecutedProcedure(FplayercompassModElements instance) {
		super(instance, 18);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key present with a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FplayercompassMod.LOGGER.warn("Failed to load dependency world for procedure BanendCommandExecuted!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		if (world instanceof ServerWorld) {
			// world now points to the dimension fetched for field_223229_c_; the player list and
			// the map variables both come from it.
			world = ((ServerWorld) world).func_73046_m().func_71218_a(DimensionType.field_223229_c_);
			if (world != null) {
				// The players are copied because the loop moves them out of this world, which
				// would otherwise change the list being iterated.
				List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
				for (Entity entityiterator : _players) {
					// Names are appended with a leading comma and never deduplicated: starting
					// from "" with players A and B this yields ",A,B", and a second run gives
					// ",A,B,A,B".
					FplayercompassModVariables.MapVariables.get(world).playerintheend = FplayercompassModVariables.MapVariables.get(world).playerintheend + ""
							+ "," + "" + entityiterator.func_145748_c_().getString();
					// Syncs after every append, so one run with n players syncs n times.
					FplayercompassModVariables.MapVariables.get(world).syncData(world);
					{
						Entity _ent = entityiterator;
						// Runs only on the server side and only when a server is reachable; the
						// command text goes through func_197059_a with the player's command
						// source.
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
							_ent.field_70170_p.func_73046_m().func_195571_aL()
									.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("doriki -5000"));
					}
					{
						Entity _ent = entityiterator;
						// Only ServerPlayerEntity instances on the server side are moved; if the
						// destination world is null the player stays put.
						if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
							DimensionType destinationType = DimensionType.field_223227_a_;
							ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
							if (nextWorld != null) {
								// Sets a private ServerPlayerEntity field to true by reflection
								// before the move and the packet below.
								ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, ((ServerPlayerEntity) _ent), true,
										"field_184851_cj");
								((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0F));
								((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
										nextWorld.func_175694_M().func_177956_o() + 1, nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
										_ent.field_70125_A);
								((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
								// After the move, each active effect is sent again as its own
								// packet, followed by the abilities packet before it and a single
								// sound event packet after it.
								for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq())
									((ServerPlayerEntity) _ent).field_71135_a
											.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
								((ServerPlayerEntity) _ent).field_71135_a
										.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
							}
						}
					}
				}
			}
		}
	}
}
