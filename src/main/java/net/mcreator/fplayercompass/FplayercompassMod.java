/*
 * Mod entry point. The constructor builds the element registry, which finds and creates every
 * tagged element, and then subscribes this object on both the mod event bus and the game event
 * bus. Item registration collects the suppliers that elements placed in the shared item list. At
 * server start, each element's serverLoad hook runs, and that is where the commands attach to the
 * dispatcher.
 */
package net.mcreator.fplayercompass;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("fplayercompass")
public class FplayercompassMod {
	public static final Logger LOGGER = LogManager.getLogger(FplayercompassMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The two equals checks accept a peer only when it reports exactly "1" as its protocol, so
	 * changing PROTOCOL_VERSION stops this side from talking to peers that still use the old
	 * value.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("fplayercompass", "fplayercompass"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public FplayercompassModElements elements;

	public FplayercompassMod() {
		elements = new FplayercompassModElements();
		// The registry event and the server-start event reach this object through different buses,
		// so it has to be registered on both.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// The suppliers are called only here, inside the registry event, so the Item objects are
		// built at registry time. Elements must have added their suppliers before this event
		// fires, during their constructors or initElements.
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void serverLoad(FMLServerStartingEvent event) {
		elements.getElements().forEach(element -> element.serverLoad(event));
	}
}
