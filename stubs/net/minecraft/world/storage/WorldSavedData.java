// Stand-in for Minecraft 1.15.2 (SRG names), not the game: named data kept with a world.
package net.minecraft.world.storage;

public abstract class WorldSavedData {
	/** The name is the key under which a world's DimensionSavedDataManager keeps it. */
	public WorldSavedData(String name) {
	}
}
