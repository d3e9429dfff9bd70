/*
 * Tests the mod as ForgeHost loads it, once before all tests, with the two guns read from their
 * holder fields. Helpers fire the main-hand gun and return everything else in the world, and post
 * key and player tick events on the Forge bus. Each test builds its own world and player.
 */
package net.mcreator.boasweaponry;

import static host.ForgeHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.mcreator.boasweaponry.item.*;
import net.mcreator.boasweaponry.item.FlintlockPistolItem.ArrowCustomEntity;
import net.mcreator.boasweaponry.procedures.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputEvent.KeyInputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages.SpawnEntity;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class BoasweaponryTest {
	/**
	 * Fills whichever hand holds no gun.
	 */
	static final Item air = Items.field_190931_a;
	static Item pistol, blunderbuss;

	@BeforeAll
	static void loadMod() throws Exception {
		load();
		pistol = FlintlockPistolItem.item;
		blunderbuss = BlunderbussItem.item;
	}

	/** What the world holds besides the player after it uses its main-hand gun. */
	static List<Entity> fire(PlayerEntity player) {
		use(player, Hand.MAIN_HAND);
		// A view from index 1, skipping the player that player() added first.
		return player.field_70170_p.entities.subList(1, player.field_70170_p.entities.size());
	}

	static void key(int key, int action) {
		MinecraftForge.EVENT_BUS.post(new KeyInputEvent(key, action));
	}

	static void tick(Phase phase, PlayerEntity player) {
		MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(phase, player));
	}

	@Test
	void loadsGunsBulletsAndRenderers() {
		assertNotNull(pistol);
		assertSame(pistol, ForgeRegistries.ITEMS.getValue(new ResourceLocation("boasweaponry:flintlock_pistol")));
		assertSame(blunderbuss, ForgeRegistries.ITEMS.getValue(new ResourceLocation("boasweaponry:blunderbuss")));
		for (String name : new String[] { "entitybulletflintlock_pistol", "entitybulletblunderbuss" })
			assertInstanceOf(SpriteRenderer.class, RenderingRegistry.getRenderFactory(ForgeRegistries.ENTITIES
					.getValue(new ResourceLocation("boasweaponry", name))).createRenderFor(new EntityRendererManager()));
	}

	@Test
	void pistolFiresOneRoundOnlyWhenLoaded() {
		var player = player(new World(false), pistol, 2, air, 0);
		var bullet = (ArrowCustomEntity) fire(player).get(0);
		// With pitch and yaw 0 the look vector is (0, 0, 1), so the bullet's whole expected speed
		// of 3.6 lies along z.
		assertEquals(3.6, bullet.func_213322_ci().field_72449_c, 1e-6);
		assertEquals(2.6, bullet.field_70255_ao, 1e-9);
		assertTrue(bullet.func_70241_g() && bullet.func_174814_R());
		assertEquals(PickupStatus.DISALLOWED, bullet.field_70251_a);
		assertEquals(1, player.func_184614_ca().func_77952_i());
		assertEquals(1.0, ammo(player, Hand.MAIN_HAND));
		assertTrue(player.func_184811_cZ().func_185141_a(pistol));

		// With no ammo nothing spawns and no cooldown starts; BB1 with no itemstack key warns and
		// answers false.
		var empty = player(new World(false), pistol, 0, air, 0);
		assertEquals(List.of(), fire(empty));
		assertFalse(empty.func_184811_cZ().func_185141_a(pistol));
		assertFalse(BB1Procedure.executeProcedure(Map.of()));
	}

	@Test
	void bulletGoesOnLandingLeavesNoArrowInItsTargetAndSpawnsOnTheClient() {
		var world = new World(false);
		// The shooter is not added here, so once the bullet is gone after 20 ticks with nothing to
		// hit, the list is empty.
		FlintlockPistolItem.shoot(world, new LivingEntity(null, world), new Random(), 1.8f, 2.6, 0);
		for (int tick = 0; tick < 20; tick++)
			world.func_72835_b();
		assertEquals(List.of(), world.entities);

		var target = new LivingEntity(null, world);
		// The target stands at z = 5, straight ahead of a shooter looking along +z; two ticks at
		// 3.6 per tick cover 7.2.
		target.func_70107_b(0, 0, 5);
		world.func_217376_c(target);
		var bullet = FlintlockPistolItem.shoot(world, new LivingEntity(null, world), new Random(), 1.8f, 2.6, 0);
		world.func_72835_b();
		world.func_72835_b();
		// Only the target remains: the bullet is removed on hitting it, adds no stuck arrow, shows
		// as air and spawns on a client world with the pistol's bullet type.
		assertEquals(List.of(target), world.entities);
		assertEquals(0, target.func_85035_bI());
		assertSame(air, bullet.func_184543_l().func_77973_b());
		assertSame(FlintlockPistolItem.arrow, ((SpawnEntity) bullet.func_213297_N()).spawnOn(new World(true)).func_200600_R());
	}

	@Test
	void pistolShootsAtATarget() {
		var world = new World(false);
		var target = new LivingEntity(null, world);
		target.func_70107_b(10, 0, 0);
		// The two-argument shoot aims at the target at x = 10, so most of the roughly 3.6 speed
		// should lie along +x.
		var motion = FlintlockPistolItem.shoot(new LivingEntity(null, world), target).func_213322_ci();
		assertEquals(1, world.entities.size());
		assertEquals(3.6, motion.func_72433_c(), 1.2);
		assertTrue(motion.field_72450_a > 2.5 && Math.abs(motion.field_72449_c) < 1.5);
	}

	@Test
	void blunderbussFiresFourPelletsOnlyWhenLoaded() {
		var player = player(new World(false), blunderbuss, 2, air, 0);
		var pellets = fire(player);
		assertEquals(4, pellets.size());
		for (int i = 0; i < 4; i++) {
			var pellet = (ArrowCustomEntity) pellets.get(i);
			assertSame(BlunderbussItem.arrow, pellet.func_200600_R());
			// Pellet i has speed 1.4 - 0.2i and damage 2.5 - 0.1i; the last pellet gets 0.8 and
			// 2.2.
			assertEquals(1.4 - 0.2 * i, pellet.func_213322_ci().func_72433_c(), 1e-6);
			assertEquals(2.5 - 0.1 * i, pellet.field_70255_ao, 1e-6);
			assertEquals(1, pellet.field_70256_ap);
		}
		assertSame(BlunderbussItem.arrow, ((SpawnEntity) ((ArrowCustomEntity) pellets.get(0)).func_213297_N()).spawnOn(new World(true)).func_200600_R());
		assertEquals(1.0, ammo(player, Hand.MAIN_HAND));
		// The blunderbuss cooldown lasts exactly 30 tracker ticks, against the pistol's 20.
		for (int tick = 0; tick < 30; tick++) {
			assertTrue(player.func_184811_cZ().func_185141_a(blunderbuss));
			player.func_184811_cZ().func_185144_a();
		}
		assertFalse(player.func_184811_cZ().func_185141_a(blunderbuss));

		var empty = player(new World(false), blunderbuss, 0, air, 0);
		assertEquals(List.of(), fire(empty));
		assertFalse(empty.func_184811_cZ().func_185141_a(blunderbuss));
	}

	@Test
	void reloadKeyReloadsOnTheServerMainHandFirstWhileNuggetsLast() {
		var player = player(new World(false), pistol, 2, blunderbuss, 4);
		// None of these three presses counts, so the pistol keeps 2.
		key(GLFW.GLFW_KEY_T, GLFW.GLFW_PRESS);
		key(GLFW.GLFW_KEY_R, GLFW.GLFW_RELEASE);
		Minecraft.func_71410_x().field_71462_r = new Screen();
		key(GLFW.GLFW_KEY_R, GLFW.GLFW_PRESS);
		Minecraft.func_71410_x().field_71462_r = null;
		assertEquals(2.0, ammo(player, Hand.MAIN_HAND));
		// Main hand first: the pistol takes 3 of the 4 nuggets to reach 5, and the empty
		// blunderbuss gets the last one.
		key(GLFW.GLFW_KEY_R, GLFW.GLFW_PRESS);
		assertEquals(5.0, ammo(player, Hand.MAIN_HAND));
		assertEquals(1.0, ammo(player, Hand.OFF_HAND));
		assertEquals(0, player.field_71071_by.field_70462_a.get(0).func_190916_E());
		// With no nuggets left, a further press changes nothing.
		key(GLFW.GLFW_KEY_R, GLFW.GLFW_PRESS);
		assertEquals(1.0, ammo(player, Hand.OFF_HAND));
	}

	@Test
	void reloadStopsAtEachGunsCapacity() {
		var player = player(new World(false), pistol, 2, blunderbuss, 7);
		// Calls the procedure directly: of 7 nuggets the pistol takes 3 to reach 5, the
		// blunderbuss 3 to reach 3, and 1 stays.
		AmmoReloadOnKeyPressedProcedure.executeProcedure(Map.of("entity", player));
		assertEquals(5.0, ammo(player, Hand.MAIN_HAND));
		assertEquals(3.0, ammo(player, Hand.OFF_HAND));
		assertEquals(1, player.field_71071_by.field_70462_a.get(0).func_190916_E());
	}

	@Test
	void readoutShowsHeldAmmoAtTheEndOfAServerTick() {
		var player = player(new World(false), pistol, 3, air, 0);
		// The readout appears only on the END phase, and not for a player in a World(true).
		tick(Phase.START, player);
		assertNull(player.actionBar);
		tick(Phase.END, player);
		assertEquals("ammo/3.0", player.actionBar.getString());
		var client = player(new World(true), pistol, 3, air, 0);
		tick(Phase.END, client);
		assertNull(client.actionBar);
	}
}
