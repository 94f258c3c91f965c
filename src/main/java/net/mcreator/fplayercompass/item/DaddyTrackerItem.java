/*
 * Registers one item with two hooks: a right-click passes the player, the resulting stack and the
 * world to DaddyIsComingRightClickedInAirProcedure, and a swing passes the swinging entity and its
 * world to DaddyIsComingEntitySwingsItemProcedure. Both hooks call super first and return super's
 * value unchanged, so the procedures cannot change the result. The tooltip-style hook appends one
 * fixed line of text. All other behavior comes from the private ItemToolCustom, which matches
 * DaddyLeavingItem's class except for the 200 passed to func_200918_c and the +2 first attribute
 * modifier.
 */
package net.mcreator.fplayercompass.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.fplayercompass.FplayercompassModElements;
import net.mcreator.fplayercompass.procedures.DaddyIsComingEntitySwingsItemProcedure;
import net.mcreator.fplayercompass.procedures.DaddyIsComingRightClickedInAirProcedure;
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
public class DaddyTrackerItem extends FplayercompassModElements.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injection binds the item registered as
	 * "daddy_tracker".
	 */
	@ObjectHolder("fplayercompass:daddy_tracker")
	public static final Item block = null;

	public DaddyTrackerItem(FplayercompassModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The supplier defers construction until elements.items is read, and each call builds a
		// new instance.
		elements.items.add(() -> new ItemToolCustom() {

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("The track is starting"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The procedure receives the stack from super's result, obtained with
				// func_188398_b, not the stack read from the hand.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				// The keys "entity", "itemstack" and "world" are the names the right-click
				// procedure looks up.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("world", world);
				DaddyIsComingRightClickedInAirProcedure.executeProcedure($_dependencies);
				return retval;
			}

			@Override
			public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
				// The swing procedure runs on each swing, and super's boolean is passed back
				// whatever the procedure does.
				boolean retval = super.onEntitySwing(itemstack, entity);
				// This hook has no world parameter, so the world is read from the entity's
				// field_70170_p; no "itemstack" entry is passed to this procedure.
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				DaddyIsComingEntitySwingsItemProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("daddy_tracker"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// 200 goes to func_200918_c here, where the leaving item passes 0.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(200));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Returns 1F for every stack and block state.
			return 1F;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// The block hook passes 1 to func_222118_a and the hit hook passes 2; both always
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
			// Only MAINHAND gets extra entries: +2 under field_111264_e's name, four times the
			// leaving item's 0.5, and -3 under field_188790_f's, both ADDITION.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 2, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
