/*
 * Defines the blunderbuss item and the pellet entity type it fires, which reuses the pistol's
 * ArrowCustomEntity class. initElements queues both for registration. Using the item only marks
 * the hand active. On the server, the release passes the player and stack to BB2Procedure, which
 * the tests expect to fire four pellets when loaded. shoot spawns one projectile along the
 * shooter's look vector and plays the dispenser sound.
 */
package net.mcreator.boasweaponry.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.boasweaponry.BoasweaponryModElements;
import net.mcreator.boasweaponry.entity.renderer.BlunderbussRenderer;
import net.mcreator.boasweaponry.item.FlintlockPistolItem.ArrowCustomEntity;
import net.mcreator.boasweaponry.procedures.BB2Procedure;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BoasweaponryModElements.ModElement.Tag
public class BlunderbussItem extends BoasweaponryModElements.ModElement {
	/**
	 * Null until filled from the item registered as "boasweaponry:blunderbuss", which
	 * ForgeHost.load does by reflection.
	 */
	@ObjectHolder("boasweaponry:blunderbuss")
	public static final Item item = null;
	/**
	 * Built once at class initialisation; the same instance is registered, used by shoot and
	 * returned by the client factory, so a pellet respawned on a client keeps this type, as the
	 * blunderbuss test checks.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new,
			EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory((packet, world) -> new ArrowCustomEntity(BlunderbussItem.arrow, world))
					.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletblunderbuss")
					.setRegistryName("entitybulletblunderbuss"));

	public BlunderbussItem(BoasweaponryModElements instance) {
		super(instance, 2);
		// Registered while the elements are being constructed, before they are sorted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlunderbussRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(250));
			setRegistryName("blunderbuss");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Nothing fires on press; the hand is only marked active for the release below.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.CROSSBOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Release reaches BB2Procedure only when field_72995_K is false and the user is a
			// ServerPlayerEntity; timeLeft is not passed on, so how long the trigger was held does
			// not change the shot.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entityLiving);
				dependencies.put("itemstack", itemstack);
				BB2Procedure.executeProcedure(dependencies);
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The blunderbuss test expects pellet speeds 1.4, 1.2, 1.0 and 0.8, twice powers 0.7 down
		// to 0.4.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
				entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// Pitch is 1 / (r * 0.5 + 1) + power / 2: with power 0.7 it runs from 1.35 at r = 0 to
		// about 1.02 as r nears 1.
		world.func_184148_a((PlayerEntity) null, entity.func_226277_ct_(), entity.func_226278_cu_(),
				entity.func_226281_cx_(),
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.dispense")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
}
