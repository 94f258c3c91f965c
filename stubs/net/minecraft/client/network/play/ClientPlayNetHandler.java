// Stand-in for Minecraft 1.15.2 (SRG names), not the game: the client's connection; never made, since the stand-in runs no client.
package net.minecraft.client.network.play;

import java.util.Collection;

public abstract class ClientPlayNetHandler {
	public abstract Collection<?> func_175106_d();
}
