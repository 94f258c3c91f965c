// Stand-in for Minecraft 1.15.2 (SRG names), not the game: what a procedure may ask of a world.
package net.minecraft.world;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;

public interface IWorld {
	List<? extends PlayerEntity> func_217369_A();

	World func_201672_e();
}
