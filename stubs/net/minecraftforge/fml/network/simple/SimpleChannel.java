// Stand-in for Forge 1.15.2 (31.x), not Forge: a mod's network channel to its clients. The stand-in
// has no client, so a message sent to one stops here.
package net.minecraftforge.fml.network.simple;

import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
	}
}
