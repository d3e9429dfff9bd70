/*
 * Registers a SpriteRenderer as the client rendering handler for the BlunderbussItem.arrow entity
 * type. The registration happens inside registerModels, which is a non-static @SubscribeEvent
 * method. It therefore runs only once an instance of ModelRegisterHandler is registered on a bus
 * that posts ModelRegistryEvent.
 */
package net.mcreator.boasweaponry.entity.renderer;

import net.mcreator.boasweaponry.item.BlunderbussItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BlunderbussRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlunderbussItem.arrow,
					renderManager -> new SpriteRenderer(renderManager,
							Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
