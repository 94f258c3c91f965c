// Stand-in for Minecraft 1.15.2 (SRG names), not the game: a packet for a client.
package net.minecraft.network;

public interface IPacket<T> {
}
