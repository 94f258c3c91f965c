// Stand-in for Minecraft 1.15.2 (SRG names), not the game: the server. It holds the overworld, the nether and
// the end, the players, the commands, and runs the ticks; what its players are told goes to its output.
package net.minecraft.server;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<>();
	private final Commands commands = new Commands();
	private final PrintStream out;

	public MinecraftServer(PrintStream out) {
		this.out = out;
		for (DimensionType type : DimensionType.values())
			worlds.put(type, new ServerWorld(this, type, new BlockPos(0, 64, 0)));
	}

	public ServerWorld func_71218_a(DimensionType type) {
		return worlds.get(type);
	}

	public List<ServerPlayerEntity> getPlayers() {
		List<ServerPlayerEntity> players = new ArrayList<>();
		worlds.values().forEach(world -> players.addAll(world.func_217369_A()));
		return players;
	}

	public int func_71233_x() {
		return getPlayers().size();
	}

	public ServerPlayerEntity getPlayer(String name) {
		return getPlayers().stream().filter(player -> player.func_145748_c_().getString().equals(name)).findFirst().orElse(null);
	}

	public ServerPlayerEntity join(String name, DimensionType type, double x, double y, double z) {
		ServerWorld world = func_71218_a(type);
		ServerPlayerEntity player = new ServerPlayerEntity(world, name);
		player.setPosition(x, y, z);
		world.addPlayer(player);
		return player;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	/** The source of what is typed at the server console: no entity, in the overworld. */
	public CommandSource getCommandSource() {
		return new CommandSource(null, func_71218_a(DimensionType.field_223227_a_), this, false);
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		worlds.values().forEach(ServerWorld::tick);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void print(String line) {
		out.println(line);
	}
}
