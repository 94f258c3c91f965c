// Stand-in for Forge 1.15.2 (31.x), not Forge: posted on each mod's bus once its entries are registered.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
