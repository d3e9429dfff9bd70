/*
 * Passes the ammo value of held pistols and blunderbusses to each player on every tick.
 * GlobalTrigger is picked up through @Mod.EventBusSubscriber and feeds each player's END-phase
 * tick into executeProcedure. That method checks the func_184614_ca() and func_184592_cb() stacks
 * for each weapon. For each match it calls func_146105_b with true, passing "ammo/" followed by
 * the stored "ammo" value.
 */
package net.mcreator.boasweaponry.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.boasweaponry.BoasweaponryMod;
import net.mcreator.boasweaponry.item.BlunderbussItem;
import net.mcreator.boasweaponry.item.FlintlockPistolItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class AmmooverlayProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both START and END phases, so filtering to END runs the
			// procedure once per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Same guard as the reload procedure: a missing key logs a warning, while a null value
		// returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BoasweaponryMod.LOGGER.warn("Failed to load dependency entity for procedure Ammooverlay!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The four checks are independent and run in this order: func_184614_ca pistol,
		// func_184592_cb pistol, func_184614_ca blunderbuss, func_184592_cb blunderbuss. A player
		// holding two matching weapons therefore gets two calls per tick, with the later one sent
		// last.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == FlintlockPistolItem.item) {
			// Sent only when entity.field_70170_p.func_201670_d() is false. The label is the
			// literal word ammo, not the weapon's name.
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("" + "ammo" + "/" + (((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
										.func_74769_h("ammo"))),
						(true));
			}
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == FlintlockPistolItem.item) {
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("" + "ammo" + "/" + (((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
										.func_74769_h("ammo"))),
						(true));
			}
		}
		// Blunderbuss checks repeat the pistol ones; the text shows no cap, unlike the 3 used when
		// refilling.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == BlunderbussItem.item) {
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("" + "ammo" + "/" + (((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
										.func_74769_h("ammo"))),
						(true));
			}
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == BlunderbussItem.item) {
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("" + "ammo" + "/" + (((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
										.func_74769_h("ammo"))),
						(true));
			}
		}
	}
}
