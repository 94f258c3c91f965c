// Stand-in for Minecraft 1.15.2 (SRG names), not the game: who runs a command, and where.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final Entity entity;
	private final ServerWorld world;
	private final MinecraftServer server;
	private final boolean feedbackDisabled;

	public CommandSource(Entity entity, ServerWorld world, MinecraftServer server, boolean feedbackDisabled) {
		this.entity = entity;
		this.world = world;
		this.server = server;
		this.feedbackDisabled = feedbackDisabled;
	}

	public Entity func_197022_f() {
		return entity;
	}

	public ServerWorld func_197023_e() {
		return world;
	}

	public CommandSource func_197031_a() {
		return new CommandSource(entity, world, server, true);
	}

	/** No command of the stand-in asks for a permission level, so any level may run them all. */
	public CommandSource func_197033_a(int level) {
		return this;
	}

	public void sendErrorMessage(ITextComponent message) {
		if (feedbackDisabled)
			return;
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_146105_b(message, false);
		else
			server.print("[server] " + message.getString());
	}
}
