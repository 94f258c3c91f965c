/*
 * Registers one item whose right-click hands the player and the resulting stack to
 * HiddingSaveProcedure, and which appends one fixed line of text to the list passed in along with
 * an ITooltipFlag. The item is an anonymous subclass of the private ItemToolCustom: the base class
 * fixes the numbers for block handling, hits and main-hand attribute modifiers, and the subclass
 * adds only the text and the right-click hook. The static block field is bound to the name
 * "fplayercompass:daddy_leaving", which matches the registry name set in initElements.
 */
package net.mcreator.fplayercompass.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.procedures.HiddingSaveProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FplayercompassModElements.ModElement.Tag
public class DaddyLeavingItem extends FplayercompassModElements.ModElement {
	/**
	 * Declared null; Forge's ObjectHolder injection fills it once an item with this name is
	 * registered, so read it only after registration.
	 */
	@ObjectHolder("fplayercompass:daddy_leaving")
	public static final Item block = null;

	public DaddyLeavingItem(FplayercompassModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		// The supplier defers building the item until elements.items is read, and each call builds
		// a new instance.
		elements.items.add(() -> new ItemToolCustom() {

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Im just going to buy milk don't follow me"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// Calling super first lets the procedure get the stack held by super's result
				// rather than the stack in the hand; whatever the procedure does, retval is
				// returned unchanged.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				// The procedure looks up only the keys placed here; unlike the tracker item, no
				// "world" entry is given.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				HiddingSaveProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("daddy_leaving"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// This item passes 0 to func_200918_c, where DaddyTrackerItem passes 200; the group is
			// field_78040_i in both.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(0));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Returns 1F for every stack and block state, so no block is treated differently.
			return 1F;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// The block hook passes 1 to func_222118_a, and the hit hook below passes 2; both
			// return true.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			// Returns 0 in every case.
			return 0;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Starts from the superclass map and adds entries only for MAINHAND, so other slots
			// get super's map unchanged; here the additions are +0.5 under field_111264_e's name
			// and -3 under field_188790_f's, keyed by the UUID fields field_111210_e and
			// field_185050_h.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 0.5, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
