// Stand-in for Minecraft 1.15.2 (SRG names), not the game: a player's abilities, which the mod resends after a dimension change.
package net.minecraft.entity.player;

public class PlayerAbilities {
}
