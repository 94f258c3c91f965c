// Stand-in for Forge's mod loader, not Forge: finds the mod file by its META-INF/mods.toml, scans
// its classes' annotations, constructs each @Mod class, posts the registry events for items and
// effects on the mod's bus, fills the @ObjectHolder fields, then posts the common setup event.
package standin;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

public final class ModLoader {
	private static boolean loaded;

	/** Loads the mod once for this process. */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = ModLoader.class.getClassLoader();
		// Here mods.toml only locates the class root; unlike Forge, its contents are not read.
		Path root = Paths.get(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		ModFileScanData scanData = new ModFileScanData();
		List<Class<?>> mods = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				Class<?> type = Class.forName(name, false, loader);
				for (Annotation annotation : type.getDeclaredAnnotations())
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(type), null));
				for (Field field : type.getDeclaredFields())
					for (Annotation annotation : field.getDeclaredAnnotations())
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(type), field.getName()));
				if (type.isAnnotationPresent(Mod.class))
					mods.add(type);
			}
		}
		ModList.of(List.of(scanData));
		for (Class<?> mod : mods) {
			FMLJavaModLoadingContext context = FMLJavaModLoadingContext.begin(mod.getAnnotation(Mod.class).value());
			mod.getConstructor().newInstance();
			// Only items and effects get registry events here, while Forge posts one for each
			// registry, blocks first.
			context.getModEventBus().post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			context.getModEventBus().post(new RegistryEvent.Register<>(Effect.class, ForgeRegistries.POTIONS));
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
				if (annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)) && annotation.getMemberName() != null) {
					Field field = annotation.getField();
					ResourceLocation id = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
					// A field not typed Item is filled from effects; Forge picks among all
					// registries by field type.
					annotation.fill(field.getType() == Item.class ? ForgeRegistries.ITEMS.getValue(id) : ForgeRegistries.POTIONS.getValue(id));
				}
			}
			context.getModEventBus().post(new FMLCommonSetupEvent());
		}
	}
}
