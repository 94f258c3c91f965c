// Stand-in for Minecraft 1.15.2 (SRG names), not the game: the three dimensions, by id and name.
package net.minecraft.world.dimension;

import java.util.List;

public final class DimensionType {
	public static final DimensionType field_223227_a_ = new DimensionType(0, "overworld");
	public static final DimensionType field_223228_b_ = new DimensionType(-1, "the_nether");
	public static final DimensionType field_223229_c_ = new DimensionType(1, "the_end");
	private final int id;
	private final String name;

	private DimensionType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public static List<DimensionType> values() {
		return List.of(field_223227_a_, field_223228_b_, field_223229_c_);
	}

	public int func_186068_a() {
		return id;
	}

	@Override
	public String toString() {
		return name;
	}
}
