// Stand-in for Minecraft 1.15.2 (SRG names), not the game: a server's world: its players and its saved data.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld(MinecraftServer server, DimensionType dimensionType, BlockPos spawn) {
		super(dimensionType, spawn);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public List<ServerPlayerEntity> func_217369_A() {
		return players;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	public void addPlayer(ServerPlayerEntity player) {
		players.add(player);
	}

	public void removePlayer(ServerPlayerEntity player) {
		players.remove(player);
	}

	/**
	 * Only the players tick here, unlike the game, whose world tick also moves time, weather,
	 * blocks and other entities.
	 */
	public void tick() {
		new ArrayList<>(players).forEach(ServerPlayerEntity::tick);
	}
}
