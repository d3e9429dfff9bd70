/*
 * Loads the mod without a game, then runs a scripted session. load constructs the mod on a fresh
 * mod event bus and posts item then entity registration. It writes each @ObjectHolder static field
 * in the mod's classes from the registries, subscribes @Mod.EventBusSubscriber classes to the
 * Forge bus, and posts client setup and model registration. player, use and ammo arm a player,
 * work a hand's gun and read its "ammo" tag; main chains them and prints bullet counts.
 */
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.stream.Stream;

import net.mcreator.boasweaponry.BoasweaponryMod;
import net.mcreator.boasweaponry.item.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

import org.lwjgl.glfw.GLFW;

import sun.misc.Unsafe;

/** Does Forge's part: loads the mod, then plays a short single-player session. */
public class ForgeHost {
	/**
	 * Set before any work, so a later call returns at once even if an earlier one threw.
	 */
	private static boolean loaded;

	public static void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		EventBus modBus = new FMLJavaModLoadingContext(BoasweaponryMod.class.getAnnotation(Mod.class).value()).getModEventBus();
		// Constructing the mod builds its elements, which queue the item and entity suppliers that
		// the two Register posts below turn into registry entries.
		BoasweaponryMod.class.getConstructor().newInstance();
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		// Holder fields are static final, which Field.set refuses even after setAccessible, so
		// Unsafe writes them directly.
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		Path root = Paths.get(BoasweaponryMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				// For example net/mcreator/boasweaponry/item/BlunderbussItem.class becomes
				// net.mcreator.boasweaponry.item.BlunderbussItem.class, and the substring below
				// drops the six characters of .class.
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				if (!name.startsWith("net.mcreator.boasweaponry.") || !name.endsWith(".class"))
					continue;
				Class<?> type = Class.forName(name.substring(0, name.length() - 6));
				for (Field field : type.getDeclaredFields()) {
					ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
					// A field typed exactly Item takes the item registered under the holder's
					// name; any other type is looked up among entity types.
					if (holder != null)
						unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
								(field.getType() == Item.class ? ForgeRegistries.ITEMS : ForgeRegistries.ENTITIES)
										.getValue(new ResourceLocation(holder.value())));
				}
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					MinecraftForge.EVENT_BUS.register(type);
			}
		}
		// Client setup runs after the scan; it is where the reload key element creates its binding
		// and joins the Forge bus.
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
	}

	/** In single player, the server's player is the client's player too. */
	public static ServerPlayerEntity player(World world, Item mainHand, double mainAmmo, Item offHand, int nuggets) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(mainHand));
		player.func_184614_ca().func_196082_o().func_74780_a("ammo", mainAmmo);
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(offHand));
		player.field_71071_by.field_70462_a.add(new ItemStack(Items.field_191525_da, nuggets));
		// Added first to a fresh world, the player is the one entity that main's size - 1 and the
		// test's fire helper leave out.
		world.func_217376_c(player);
		Minecraft.func_71410_x().field_71439_g = player;
		return player;
	}

	/** A right-click, ignored while the item cools down, and letting go. */
	public static void use(PlayerEntity player, Hand hand) {
		Item item = player.func_184586_b(hand).func_77973_b();
		// func_184597_cx then calls func_77615_a on the stack in the hand the item marked active,
		// so press and release happen in one call; the blunderbuss fires on that release.
		if (!player.func_184811_cZ().func_185141_a(item)) {
			item.func_77659_a(player.field_70170_p, player, hand);
			player.func_184597_cx();
		}
	}

	public static double ammo(PlayerEntity player, Hand hand) {
		return player.func_184586_b(hand).func_196082_o().func_74769_h("ammo");
	}

	public static void main(String[] args) throws Exception {
		load();
		World world = new World(false);
		ServerPlayerEntity player = player(world, FlintlockPistolItem.item, 0, BlunderbussItem.item, 9);
		use(player, Hand.MAIN_HAND);
		// The reload tests expect the main hand filled first up to 5 and the other gun up to 3, so
		// 9 nuggets should give 5.0 and 3.0.
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(GLFW.GLFW_KEY_R, GLFW.GLFW_PRESS));
		System.out.println("Empty pistol fired: " + (world.entities.size() - 1) + " bullets. R pressed with 9 nuggets: pistol "
				+ ammo(player, Hand.MAIN_HAND) + ", blunderbuss " + ammo(player, Hand.OFF_HAND));
		use(player, Hand.MAIN_HAND);
		use(player, Hand.OFF_HAND);
		// The pistol's 20-tick cooldown from its first shot makes this third use do nothing.
		use(player, Hand.MAIN_HAND);
		world.func_72835_b();
		System.out.println("Both fired, the pistol again while cooling down: " + (world.entities.size() - 1)
				+ " bullets; action bar: " + player.actionBar.getString());
	}
}
