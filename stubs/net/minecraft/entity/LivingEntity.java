// Stand-in.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class LivingEntity extends Entity {
	private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);
	private Hand activeHand;
	private int arrowCount;

	public LivingEntity(EntityType<?> type, World world) { super(type, world); }

	public ItemStack func_184586_b(Hand hand) { return held.getOrDefault(hand, ItemStack.field_190927_a); }

	public void func_184611_a(Hand hand, ItemStack stack) { held.put(hand, stack); }

	public ItemStack func_184614_ca() { return func_184586_b(Hand.MAIN_HAND); }

	public ItemStack func_184592_cb() { return func_184586_b(Hand.OFF_HAND); }

	public void func_184598_c(Hand hand) { activeHand = hand; }

	public Hand func_184600_cs() { return activeHand; }

	/**
	 * The release happens at once with no ticks of use elapsed, unlike Minecraft.
	 */
	public void func_184597_cx() {
		if (activeHand != null) {
			ItemStack stack = func_184586_b(activeHand);
			stack.func_77973_b().func_77615_a(stack, field_70170_p, this, stack.func_77988_m());
			activeHand = null;
		}
	}

	public void func_213334_d(Hand hand) {}

	public int func_85035_bI() { return arrowCount; }

	public void func_85034_r(int count) { arrowCount = count; }
}
