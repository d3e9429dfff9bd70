// Stand-in.
package net.minecraft.item;

import java.util.*;

import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraftforge.registries.*;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	protected static final Random field_77697_d = new Random();
	final int maxDamage;

	public Item(Item.Properties properties) { maxDamage = properties.maxDamage; }

	public Item func_199767_j() { return this; }

	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand));
	}

	public UseAction func_77661_b(ItemStack stack) { return UseAction.NONE; }

	public int func_77626_a(ItemStack stack) { return 0; }

	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {}

	public static class Properties {
		private int maxDamage;

		/**
		 * Ignores the group here, unlike Minecraft, which stores it on the item.
		 */
		public Properties func_200916_a(ItemGroup group) { return this; }

		public Properties func_200918_c(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}
}
