// Stand-in.
package net.minecraft.entity.player;

import java.util.*;
import java.util.function.*;

import net.minecraft.inventory.*;
import net.minecraft.item.*;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>();

	public boolean func_70431_c(ItemStack stack) {
		return field_70462_a.stream().anyMatch(s -> s.func_77973_b() == stack.func_77973_b());
	}

	/**
	 * Searches only field_70462_a and ignores the craft grid, unlike Minecraft.
	 */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory craftMatrix) {
		int removed = 0;
		for (ItemStack s : field_70462_a) {
			if (!s.func_190926_b() && matches.test(s)) {
				int n = Math.min(count - removed, s.func_190916_E());
				s.func_190918_g(n);
				removed += n;
			}
		}
		return removed;
	}
}
