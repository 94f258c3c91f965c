// Stand-in for Minecraft 1.15.2 (SRG names), not the game: a player's connection. The stand-in has no client:
// packets stop here, and a position set here moves the player on the server.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;

public class ServerPlayNetHandler {
	private final ServerPlayerEntity player;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.player = player;
	}

	public void func_147359_a(IPacket<?> packet) {
	}

	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<?> relative) {
		player.setPosition(x, y, z);
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
	}
}
