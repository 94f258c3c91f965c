// Stand-in for Forge 1.15.2 (31.x), not Forge: knows the running server and tells mods that it starts.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	public static void handleServerStarting(MinecraftServer server) {
		currentServer = server;
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
	}
}
