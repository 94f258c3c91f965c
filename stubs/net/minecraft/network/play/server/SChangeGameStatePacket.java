// Stand-in for Minecraft 1.15.2 (SRG names), not the game: a packet for the client, which the stand-in's
// network drops since it has no client.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;

public class SChangeGameStatePacket implements IPacket<Object> {
	public SChangeGameStatePacket(int state, float value) {
	}
}
