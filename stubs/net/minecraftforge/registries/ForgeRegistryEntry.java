// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.util.*;
import net.minecraftforge.fml.javafmlmod.*;

public class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	/**
	 * Forge throws if a name was already set.
	 */
	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		registryName = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(FMLJavaModLoadingContext.get().modId, name);
		return (V) this;
	}

	public ResourceLocation getRegistryName() { return registryName; }
}
