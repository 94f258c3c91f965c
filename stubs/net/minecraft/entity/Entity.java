// Stand-in for Minecraft 1.15.2 (SRG names), not the game: an entity with a name, a position, a rotation, a world
// and the capabilities that mods attach to it through AttachCapabilitiesEvent when it is made.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	private static int nextId;
	private final int id = ++nextId;
	private final String name;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	public World field_70170_p;
	public DimensionType field_71093_bK;
	public float field_70177_z;
	public float field_70125_A;
	private double x, y, z;

	protected Entity(World world, String name) {
		this.field_70170_p = world;
		this.field_71093_bK = world.getDimensionType();
		this.name = name;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	/**
	 * Only the coordinates are stored, unlike the game, which also moves the bounding box.
	 */
	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70634_a(double x, double y, double z) {
		setPosition(x, y, z);
	}

	/**
	 * Gives the bare name, without the team formatting and hover text that the game adds.
	 */
	public ITextComponent func_145748_c_() {
		return new StringTextComponent(name);
	}

	public int func_145782_y() {
		return id;
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p.func_73046_m();
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, (ServerWorld) field_70170_p, func_184102_h(), false);
	}

	/**
	 * Does nothing here, unlike the game, which runs the entity's base tick.
	 */
	public void tick() {
	}
}
