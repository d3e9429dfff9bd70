/*
 * Spends a pistol round: with both dependencies set it lowers the stack's "ammo" tag by one and,
 * for a player user, puts the item on a 20-tick cooldown; an absent key logs a warning and
 * returns, while a key mapped to null returns silently.
 */
package net.mcreator.boasweaponry.procedures;

import java.util.Map;

import net.mcreator.boasweaponry.BoasweaponryMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class FlintlockPistolRangedItemUsedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BoasweaponryMod.LOGGER.warn("Failed to load dependency entity for procedure FlintlockPistolRangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				BoasweaponryMod.LOGGER.warn("Failed to load dependency itemstack for procedure FlintlockPistolRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Read and written as a double, so 2 becomes 1.0, as the pistol test expects.
		itemstack.func_196082_o().func_74780_a("ammo", itemstack.func_196082_o().func_74769_h("ammo") - 1);
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
		}
	}
}
