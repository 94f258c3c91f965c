/*
 * Prints the holder's stored tracking values (the lastplayername and lastplayernumber capability
 * fields) to a player, clears them to an empty name and -1, then prints them again so the player
 * sees them before and after the reset. Messages go out only from the server-side world, but the
 * reset runs for any entity that carries the capability.
 */
package net.mcreator.fplayercompass.procedures;

import java.util.Map;

import net.mcreator.fplayercompass.FplayercompassMod;
import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.FplayercompassModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

@FplayercompassModElements.ModElement.Tag
public class IncaseofbugRightClickedInAirProcedure extends FplayercompassModElements.ModElement {
	public IncaseofbugRightClickedInAirProcedure(FplayercompassModElements instance) {
		super(instance, 3);
	}

    public static void executeProcedure(Map<String, Object> dependencies) {
        // A key that is present but mapped to null returns silently; only a key that is missing
        // entirely logs the warning.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure IncaseofbugRightClickedInAir!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // The orElse fallback is a fresh PlayerVariables, so an entity without the capability
        // prints that object's default fields instead of failing.
        if(entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
            ((PlayerEntity) entity).func_146105_b(new StringTextComponent(
                    "Start of debugging" + (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FplayercompassModVariables.PlayerVariables())).lastplayername +
                            "" + (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FplayercompassModVariables.PlayerVariables())).lastplayernumber), false);
        }
        {
            String _setval = "";
            // ifPresent does nothing for entities without the capability, and each of the two
            // writes is followed by its own syncPlayerVariables call.
            entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.lastplayername = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = -1;
            entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.lastplayernumber = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        // The capability is read again after both writes, so this line shows the cleared values,
        // e.g. "phase two" followed directly by "-1.0", because the empty name adds nothing and
        // the double prints with a decimal.
        if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
            ((PlayerEntity) entity).func_146105_b(new StringTextComponent(
                    "phase two" + (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FplayercompassModVariables.PlayerVariables())).lastplayername +
                            "" + (entity.getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FplayercompassModVariables.PlayerVariables())).lastplayernumber), false);
        }
    }
}
