// Stand-in for Minecraft 1.15.2 (SRG names), not the game: a player on the server. Its chat and action-bar
// messages go to the server's console output as "[NAME] text" and "[NAME actionbar] text".
package net.minecraft.entity.player;

import java.util.Collections;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);
	/** Set through ObfuscationReflectionHelper before a dimension change. */
	@SuppressWarnings("unused")
	private boolean field_184851_cj;

	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
	}

	@Override
	public void func_146105_b(ITextComponent text, boolean actionBar) {
		func_184102_h().print("[" + func_145748_c_().getString() + (actionBar ? " actionbar" : "") + "] " + text.getString());
	}

	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		if (world != field_70170_p) {
			((ServerWorld) field_70170_p).removePlayer(this);
			field_70170_p = world;
			field_71093_bK = world.getDimensionType();
			world.addPlayer(this);
		}
		field_71135_a.func_175089_a(x, y, z, yaw, pitch, Collections.emptySet());
	}
}
