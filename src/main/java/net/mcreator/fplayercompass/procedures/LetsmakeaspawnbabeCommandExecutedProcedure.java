/*
 * Records the calling entity's current position as the world-wide x, y, z in MapVariables, then
 * echoes the new values back to a player in two chat lines. Both the entity and the world
 * dependency must be non-null before anything is written.
 */
package net.mcreator.fplayercompass.procedures;

import java.util.Map;

import net.mcreator.fplayercompass.FplayercompassMod;
import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.FplayercompassModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

@FplayercompassModElements.ModElement.Tag
public class LetsmakeaspawnbabeCommandExecutedProcedure extends FplayercompassModElements.ModElement {
	public LetsmakeaspawnbabeCommandExecutedProcedure(FplayercompassModElements instance) {
		super(instance, 19);
	}

    public static void executeProcedure(Map<String, Object> dependencies) {
        // A key that is present but mapped to null returns without logging; only a missing key
        // logs a warning first.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                FplayercompassMod.LOGGER.warn("Failed to load dependency entity for procedure LetsmakeaspawnbabeCommandExecuted!");
            return;
        }
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                FplayercompassMod.LOGGER.warn("Failed to load dependency world for procedure LetsmakeaspawnbabeCommandExecuted!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        IWorld world = (IWorld) dependencies.get("world");
        // Each axis is written and then synced on its own, so MapVariables.get is called again for
        // every step and a sync goes out after every single coordinate.
        FplayercompassModVariables.MapVariables.get(world).x = entity.func_226277_ct_();
        FplayercompassModVariables.MapVariables.get(world).syncData(world);
        FplayercompassModVariables.MapVariables.get(world).y = entity.func_226278_cu_();
        FplayercompassModVariables.MapVariables.get(world).syncData(world);
        FplayercompassModVariables.MapVariables.get(world).z = entity.func_226281_cx_();
        FplayercompassModVariables.MapVariables.get(world).syncData(world);
        // Both messages are skipped for non-players and on the client-side world, while the stored
        // coordinates are set either way.
        if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
            ((PlayerEntity) entity).func_146105_b(new StringTextComponent(("The spawn coordinate are now :")), false);
        }
        // The doubles are concatenated as Java prints them, so a position of (12.5, 64, -30.2)
        // shows as "x:12.5 y:64.0 z:-30.2".
        if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
            ((PlayerEntity) entity).func_146105_b(new StringTextComponent(("x:" + ((FplayercompassModVariables.MapVariables.get(world).x) + "") + " y:"
                    + ("" + (FplayercompassModVariables.MapVariables.get(world).y) + "") + " z:" + ("" + (FplayercompassModVariables.MapVariables.get(world).z)))),
                    false);
        }
    }
}
