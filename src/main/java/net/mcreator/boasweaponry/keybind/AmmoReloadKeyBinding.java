/*
 * Adds the reload key. The constructor registers KeyBindingPressedMessage with an empty encoder
 * and a decoder that makes a fresh message, so the packet carries only its id. Client setup
 * creates an R binding and subscribes this element to the Forge bus. A qualifying press is sent to
 * the server, whose handler queues AmmoReloadOnKeyPressedProcedure for the sending player.
 */
package net.mcreator.boasweaponry.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.boasweaponry.BoasweaponryMod;
import net.mcreator.boasweaponry.BoasweaponryModElements;
import net.mcreator.boasweaponry.procedures.AmmoReloadOnKeyPressedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

import org.lwjgl.glfw.GLFW;

@BoasweaponryModElements.ModElement.Tag
public class AmmoReloadKeyBinding extends BoasweaponryModElements.ModElement {
	/**
	 * Null until clientLoad; the element joins the bus only after setting it, which onKeyInput
	 * relies on.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public AmmoReloadKeyBinding(BoasweaponryModElements instance) {
		super(instance, 3);
		elements.addNetworkMessage(KeyBindingPressedMessage.class, (message, buffer) -> {
		}, buffer -> new KeyBindingPressedMessage(), KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		keys = new KeyBinding("key.boasweaponry.ammo_reload", GLFW.GLFW_KEY_R, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		// The instance is registered, not the class, because onKeyInput is an instance method.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * The tests show that a T press, an R release and an R press while a screen is open all leave
	 * the ammo unchanged.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// The ammo lives in the server's copy of the stack, so the press is sent to the server.
		if (Minecraft.func_71410_x().field_71462_r == null && event.getKey() == keys.getKey().func_197937_c()
				&& event.getAction() == GLFW.GLFW_PRESS) {
			BoasweaponryMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
		}
	}

	public static class KeyBindingPressedMessage {
		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				Map<String, Object> dependencies = new HashMap<>();
				// The sender is read inside the queued work and reaches the procedure under
				// "entity".
				dependencies.put("entity", context.getSender());
				AmmoReloadOnKeyPressedProcedure.executeProcedure(dependencies);
			});
			context.setPacketHandled(true);
		}
	}
}
