// Stand-in for Minecraft 1.15.2 (SRG names), not the game: a player: item cooldowns, and one stack of each item,
// of which the held one is in the main hand.
package net.minecraft.entity.player;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final CooldownTracker cooldowns = new CooldownTracker();
	private final Map<Item, ItemStack> stacks = new LinkedHashMap<>();
	private ItemStack held;

	protected PlayerEntity(World world, String name) {
		super(world, name);
	}

	public abstract void func_146105_b(ITextComponent text, boolean actionBar);

	public CooldownTracker func_184811_cZ() {
		return cooldowns;
	}

	public Map<Item, ItemStack> getStacks() {
		return stacks;
	}

	/** Takes this player's stack of the item in the main hand, a new one the first time. */
	public ItemStack hold(Item item) {
		held = stacks.computeIfAbsent(item, ItemStack::new);
		return held;
	}

	public ItemStack getHeldItem(Hand hand) {
		return held;
	}

	@Override
	public void tick() {
		super.tick();
		cooldowns.tick();
	}
}
