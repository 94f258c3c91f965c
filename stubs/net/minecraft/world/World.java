// Stand-in for Minecraft 1.15.2 (SRG names), not the game: a world of one dimension with its spawn point. The
// stand-in runs a server only, so no world is a client's.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;

public abstract class World implements IWorld {
	public boolean field_72995_K;
	private final DimensionType dimensionType;
	private final BlockPos spawn;

	protected World(DimensionType dimensionType, BlockPos spawn) {
		this.dimensionType = dimensionType;
		this.spawn = spawn;
	}

	public DimensionType getDimensionType() {
		return dimensionType;
	}

	public BlockPos func_175694_M() {
		return spawn;
	}

	public abstract MinecraftServer func_73046_m();

	@Override
	public World func_201672_e() {
		return this;
	}
}
