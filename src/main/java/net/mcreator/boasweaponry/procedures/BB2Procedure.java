/*
 * Fires a four-shot blunderbuss volley from a dependency map: it requires an entity and an item
 * stack, spends one unit of the stack's ammo tag, calls BlunderbussItem.shoot four times with
 * falling values, then gives players a cooldown.
 */
package net.mcreator.boasweaponry.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.boasweaponry.BoasweaponryMod;
import net.mcreator.boasweaponry.item.BlunderbussItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class BB2Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only a key that is missing altogether is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BoasweaponryMod.LOGGER.warn("Failed to load dependency entity for procedure BB2!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				BoasweaponryMod.LOGGER.warn("Failed to load dependency itemstack for procedure BB2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Fires only while the stack's "ammo" tag is at least 1; an absent tag reads as 0, so a
		// fresh stack does not fire.
		if (!(itemstack.func_196082_o().func_74769_h("ammo") < 1)) {
			// One ammo unit pays for all four shots, so 3 becomes 2.
			itemstack.func_196082_o().func_74780_a("ammo", itemstack.func_196082_o().func_74769_h("ammo") - 1);
			if (entity instanceof LivingEntity) {
				if (!entity.field_70170_p.func_201670_d()) {
					// Each shot uses a fresh Random and runs only for living entities when the
					// world check is false; its two numbers fall per shot, 0.7f to 0.4f and 2.5 to
					// about 2.2.
					BlunderbussItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 0.7f, 2.5, 1);
				}
			}
			if (entity instanceof LivingEntity) {
				if (!entity.field_70170_p.func_201670_d()) {
					BlunderbussItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 0.6f, 2.4000000953674316, 1);
				}
			}
			if (entity instanceof LivingEntity) {
				if (!entity.field_70170_p.func_201670_d()) {
					BlunderbussItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 0.5f, 2.299999952316284, 1);
				}
			}
			if (entity instanceof LivingEntity) {
				if (!entity.field_70170_p.func_201670_d()) {
					BlunderbussItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 0.4f, 2.200000047683716, 1);
				}
			}
			// Only players get the 30 cooldown on the stack's item.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 30);
			}
		}
	}
}
