// Stand-in for Forge 1.15.2 (31.x), not Forge: the registries that the mod fills: items and effects.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new Registry<>();
	public static final IForgeRegistry<Effect> POTIONS = new Registry<>();

	private static class Registry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
		private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

		@Override
		public void register(V value) {
			if (value.getRegistryName() == null)
				throw new IllegalStateException("Registering an entry with no registry name: " + value);
			if (entries.putIfAbsent(value.getRegistryName(), value) != null)
				throw new IllegalStateException("Registering " + value.getRegistryName() + " twice");
		}

		@Override
		public V getValue(ResourceLocation id) {
			// An unknown id gives null here, unlike Forge, whose item registry then gives its
			// default entry, air.
			return entries.get(id);
		}

		@Override
		public Collection<V> getValues() {
			return entries.values();
		}
	}
}
