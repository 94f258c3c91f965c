// Stand-in for Forge 1.15.2 (31.x), not Forge: an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Subscribes the object's @SubscribeEvent methods, or a class's static ones. */
	void register(Object target);

	void unregister(Object target);

	void post(Event event);
}
