// Stand-in for Minecraft 1.15.2 (SRG names), not the game: a stack of an item with its count and damage.
package net.minecraft.item;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class ItemStack {
	/** A player's base value and the shown name of an attribute that a tooltip lists. */
	private record Shown(double base, String name) {
	}

	private static final Map<String, Shown> ATTRIBUTES = Map.of("generic.attackDamage", new Shown(1.0, "Attack Damage"), "generic.attackSpeed",
			new Shown(4.0, "Attack Speed"));
	private final Item item;
	private int count = 1;
	private int damage;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}

	public boolean isEmpty() {
		return count <= 0;
	}

	public int getCount() {
		return count;
	}

	public int getDamage() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	/** Adds the damage; true when the stack is used up. An item with no durability takes none. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		if (item.getMaxDamage() <= 0)
			return false;
		func_196085_b(damage + amount);
		return damage >= item.getMaxDamage();
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (func_96631_a(amount, new Random(), null)) {
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	/** The item's own lines, then what it adds in the main hand to a player's attributes. */
	public List<ITextComponent> getTooltip(PlayerEntity player, ITooltipFlag flag) {
		List<ITextComponent> lines = new ArrayList<>();
		item.func_77624_a(this, player.field_70170_p, lines, flag);
		var modifiers = item.func_111205_h(EquipmentSlotType.MAINHAND);
		if (!modifiers.isEmpty())
			lines.add(new StringTextComponent("When in main hand:"));
		modifiers.forEach((name, modifier) -> {
			Shown attribute = ATTRIBUTES.get(name);
			lines.add(new StringTextComponent(" " + new DecimalFormat("#.##").format(attribute.base() + modifier.getAmount()) + " " + attribute.name()));
		});
		return lines;
	}
}
