// Stand-in for Minecraft 1.15.2 (SRG names), not the game: named data kept with a world.
package net.minecraft.world.storage;

public abstract class WorldSavedData {
	private final String name;

	public WorldSavedData(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
