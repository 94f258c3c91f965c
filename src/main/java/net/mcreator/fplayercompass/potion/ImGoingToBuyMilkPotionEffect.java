/*
 * Registers a beneficial status effect named im_going_to_buy_milk on the mod bus, and makes it
 * reachable through the ObjectHolder field once registration has finished.
 */
package net.mcreator.fplayercompass.potion;

import net.mcreator.fplayercompass.FplayercompassModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@FplayercompassModElements.ModElement.Tag
public class ImGoingToBuyMilkPotionEffect extends FplayercompassModElements.ModElement {
	@ObjectHolder("fplayercompass:im_going_to_buy_milk")
	public static final Effect potion = null;

	public ImGoingToBuyMilkPotionEffect(FplayercompassModElements instance) {
		// Sort id 11 places this element right after the cooldown effect (10) and before all the
		// commands.
		super(instance, 11);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// The instance is created inside the registry event. Creating it at class load would be
		// too early for the registry.
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// Beneficial type, with -1 passed as the colour int.
			super(EffectType.BENEFICIAL, -1);
			setRegistryName("im_going_to_buy_milk");
		}
	}
}
