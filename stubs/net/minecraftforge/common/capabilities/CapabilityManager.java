// Stand-in for Forge 1.15.2 (31.x), not Forge: registers a capability and puts it into the mods'
// @CapabilityInject fields for its type. The stand-in keeps no data on disk, so a capability
// needs no storage.
package net.minecraftforge.common.capabilities;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public enum CapabilityManager {
	INSTANCE;

	public <T> void register(Class<T> type) {
		Capability<T> capability = new Capability<>();
		for (ModFileScanData data : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(CapabilityInject.class))
						&& annotation.getField().getAnnotation(CapabilityInject.class).value() == type)
					annotation.fill(capability);
	}
}
