/*
 * Holds the mod's shared state. World-wide values live in MapVariables, stored as saved data in
 * the DimensionType.field_223227_a_ world. Per-player values live in a PlayerVariables capability
 * attached to each player entity. The class is registered on the mod bus, where capability
 * registration happens at common setup, and on the game bus, where the capability is attached.
 * Each sync method sends its object over PACKET_HANDLER, either to all players or to one player.
 */
package net.mcreator.fplayercompass;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.PacketDistributor;

public class FplayercompassModVariables {
	public FplayercompassModVariables() {
		// The constructor subscribes to the mod bus for the setup event. The game-bus subscription
		// for onAttachCapabilities is made by whoever creates this object.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Registering the class at common setup is what allows Forge to fill
		// PLAYER_VARIABLES_CAPABILITY.
		CapabilityManager.INSTANCE.register(PlayerVariables.class);
	}

	/** One set for the whole map: every dimension reads the overworld's data. */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "fplayercompass_mapvars";
		public double x = 0;
		public double y = 0;
		public double z = 0;
		/**
		 * Starts empty. The banend test expects player names to be appended here with a leading
		 * comma each, as in ",Dave,Erin".
		 */
		public String playerintheend = "";

		public MapVariables() {
			super(DATA_NAME);
		}

		public void syncData(IWorld world) {
			// Nothing is sent when func_201672_e().field_72995_K is true. Otherwise the whole
			// object goes to every player.
			if (!world.func_201672_e().field_72995_K)
				FplayercompassMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), this);
		}

		public static MapVariables get(IWorld world) {
			// The data is always looked up in the DimensionType.field_223227_a_ world reached
			// through the server, not in the world that was passed in. If nothing is stored under
			// DATA_NAME yet, MapVariables::new creates a new instance.
			return world.func_201672_e().func_73046_m().func_71218_a(DimensionType.field_223227_a_).func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
		}
	}

	/**
	 * Stays null until Forge injects the registered capability. Until then, getCapability below
	 * can only match a null argument.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only player entities get the provider, so querying the capability on any other entity
		// finds nothing.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("fplayercompass", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Each provider, and so each player entity, owns its own PlayerVariables, created only
		 * when the capability is first resolved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored. Any capability other than the injected one returns
			// empty.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public String lastplayername = "";
		public double lastplayernumber = 0;
		/**
		 * The tests treat this as a count of cover charges. After it is set to 2, a tenth far
		 * lookup reports 1.0 messages left.
		 */
		public double daddycoming = 0;
		public double DaddyStopSPamming = 0;
		/**
		 * The tests show this being set on the tracked player to the name of the player who tracks
		 * them.
		 */
		public String trackingname = "";
		/**
		 * The tests show this being set on the receiver of a /tpto request to the requester's
		 * name.
		 */
		public String playerwanttotp = "";
		public double px = 0;
		public double py = 0;
		public double pz = 0;
		public double wait = 0;
		public boolean tphappening = false;
		public boolean tppp = false;
		public boolean Tpparrive = false;
		public boolean ohshithescoming = false;
		public double tprequest = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only server-side player entities are sent anything, and only to that player's own
			// connection. Any other entity is skipped without notice.
			if (entity instanceof ServerPlayerEntity)
				FplayercompassMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), this);
		}
	}
}
