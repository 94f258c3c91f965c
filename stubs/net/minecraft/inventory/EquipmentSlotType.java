// Stand-in for Minecraft 1.15.2 (SRG names), not the game: an equipment slot.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND, OFFHAND
}
