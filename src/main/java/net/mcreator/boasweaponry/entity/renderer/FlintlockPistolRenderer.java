/*
 * Registers a SpriteRenderer for the FlintlockPistolItem.arrow entity type when ModelRegistryEvent
 * fires. FlintlockPistolItem's constructor puts a ModelRegisterHandler instance on the mod event
 * bus. Because registerModels is an instance method, that instance registration is what lets it
 * receive the event.
 */
package net.mcreator.boasweaponry.entity.renderer;

import net.mcreator.boasweaponry.item.FlintlockPistolItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class FlintlockPistolRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(FlintlockPistolItem.arrow,
					renderManager -> new SpriteRenderer(renderManager,
							Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
