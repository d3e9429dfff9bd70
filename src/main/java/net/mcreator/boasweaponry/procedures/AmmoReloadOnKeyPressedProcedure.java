/*
 * Refills the "ammo" value in the func_196082_o() tag of held flintlock pistols and blunderbusses,
 * consuming one Items.field_191525_da from the player's inventory per point. Four independent
 * blocks run in a fixed order: the func_184614_ca() pistol, the func_184592_cb() pistol, the
 * func_184614_ca() blunderbuss, then the func_184592_cb() blunderbuss. Pistols cap at 5 and
 * blunderbusses at 3. All four blocks draw on the same inventory, so earlier blocks are served
 * first when supply is short.
 */
package net.mcreator.boasweaponry.procedures;

import java.util.Map;

import net.mcreator.boasweaponry.BoasweaponryMod;
import net.mcreator.boasweaponry.item.BlunderbussItem;
import net.mcreator.boasweaponry.item.FlintlockPistolItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class AmmoReloadOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns with no effect when "entity" is missing or null; the warning is logged only when
		// the key is absent, so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BoasweaponryMod.LOGGER.warn("Failed to load dependency entity for procedure AmmoReloadOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For a non-living entity the tests use ItemStack.field_190927_a in place of a held stack,
		// and any refill still requires a PlayerEntity.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == FlintlockPistolItem.item
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74769_h("ammo") < 5) {
			// Checked once before the loop so that nothing happens without at least one refill
			// item. The loop re-checks each pass because every pass removes one.
			if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_191525_da))) {
				// The bound equals the cap, so ammo 0 can be filled in one call, and the inner
				// ammo < 5 test stops additions once full. Example: ammo 2 with ten items adds on
				// passes 0 to 2, reaching 5 and using three items, while passes 3 and 4 do
				// nothing. With only one item, ammo stops at 3.
				for (int index = 0; index < 5; index++) {
					if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") < 5) {
						if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by
								.func_70431_c(new ItemStack(Items.field_191525_da))) {
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
									: ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo",
											((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
													: ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") + 1);
							if (entity instanceof PlayerEntity) {
								// Removes one unit from the inventory by comparing each slot's
								// func_77973_b() with the refill item's, passing
								// field_71069_bz.func_234641_j_() as the third argument. The
								// increment above always precedes this removal.
								ItemStack _stktoremove = new ItemStack(Items.field_191525_da);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(
										p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
					}
				}
			}
		}
		// Same refill for the func_184592_cb() stack; when both stacks hold pistols, this runs
		// after the first block has already drawn from the inventory.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == FlintlockPistolItem.item
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_196082_o().func_74769_h("ammo") < 5) {
			if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_191525_da))) {
				for (int index = 0; index < 5; index++) {
					if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
							: ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") < 5) {
						if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by
								.func_70431_c(new ItemStack(Items.field_191525_da))) {
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
									: ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo",
											((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
													: ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") + 1);
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(Items.field_191525_da);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(
										p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
					}
				}
			}
		}
		// Blunderbuss variant with the same steps and a cap and loop bound of 3; for example, ammo
		// 1 with two items reaches 3 and uses both.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == BlunderbussItem.item && ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
								.func_74769_h("ammo") < 3) {
			if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_191525_da))) {
				for (int index = 0; index < 3; index++) {
					if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") < 3) {
						if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by
								.func_70431_c(new ItemStack(Items.field_191525_da))) {
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
									: ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo",
											((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
													: ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") + 1);
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(Items.field_191525_da);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(
										p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
					}
				}
			}
		}
		// Last in order, so it gets only what the three blocks above left in the inventory.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == BlunderbussItem.item && ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
								.func_74769_h("ammo") < 3) {
			if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_191525_da))) {
				for (int index = 0; index < 3; index++) {
					if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
							: ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") < 3) {
						if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by
								.func_70431_c(new ItemStack(Items.field_191525_da))) {
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
									: ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo",
											((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
													: ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") + 1);
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(Items.field_191525_da);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(
										p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
					}
				}
			}
		}
	}
}
