package net.mcreator.boasweaponry.procedures;

import java.util.Map;

import net.mcreator.boasweaponry.BoasweaponryMod;
import net.minecraft.item.ItemStack;

public class BB1Procedure {

	/**
	 * Returns false when "itemstack" is missing or null. It warns only when the key is absent, not
	 * when it maps to null.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				BoasweaponryMod.LOGGER.warn("Failed to load dependency itemstack for procedure BB1!");
			return false;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// A shot may fire while the stack's "ammo" tag is at least 1; an absent tag reads as 0.
		return !(itemstack.func_196082_o().func_74769_h("ammo") < 1);
	}
}
