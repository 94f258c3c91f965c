// Stand-in for Minecraft 1.15.2 (SRG names), not the game: the client. The stand-in runs a server only: there is no client to ask.
package net.minecraft.client;

import net.minecraft.client.network.play.ClientPlayNetHandler;

public class Minecraft {
	public static Minecraft func_71410_x() {
		throw new IllegalStateException("the stand-in host runs no client");
	}

	public ClientPlayNetHandler func_147114_u() {
		throw new IllegalStateException("the stand-in host runs no client");
	}
}
