/*
 * Finds every class annotated with ModElement.Tag in the mod scan data and creates it through a
 * constructor that takes this registry. Only classes whose direct superclass is ModElement are
 * created. The elements are then sorted by sortid and initElements runs in that order. Finally the
 * variables handler is placed on the game bus. Elements hold a reference back to this object and
 * can fill the item list, which the mod reads later.
 */
package net.mcreator.fplayercompass;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class FplayercompassModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public FplayercompassModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					// Only the annotation's class name is compared, so the Tag annotation must be
					// the nested type declared below.
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// A class that extends a subclass of ModElement is skipped, not created. A
						// class that passes must have a public constructor taking exactly this
						// registry type.
						if (clazz.getSuperclass() == FplayercompassModElements.ModElement.class)
							elements.add((FplayercompassModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
				}
			}
		} catch (Exception e) {
			// One failing class stops the whole scan loop. Elements created before the failure are
			// kept, and sorting and initialisation still run on them.
			e.printStackTrace();
		}
		// Sorting puts lower ids first. For example, the effects with ids 10 and 11 come before
		// the commands with ids 32 to 36, whatever order the scan found them in.
		Collections.sort(elements);
		elements.forEach(FplayercompassModElements.ModElement::initElements);
		// The handler's constructor also puts it on the mod bus, so it receives setup events as
		// well as capability events.
		MinecraftForge.EVENT_BUS.register(new FplayercompassModVariables());
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final FplayercompassModElements elements;
		protected final int sortid;

		public ModElement(FplayercompassModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ids are compared by subtraction, so this ordering is valid only while the difference
			// fits in an int. The ids shown are small positive numbers. Equal ids return 0, and
			// Collections.sort is stable, so elements with the same id keep their scan order.
			return this.sortid - other.sortid;
		}
	}
}
