// Stand-in.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.util.*;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {
	private final Class<?> superType;
	private final Map<String, V> entries = new HashMap<>();

	ForgeRegistry(Class<?> superType) { this.superType = superType; }

	public void register(V value) { entries.put(value.getRegistryName().toString(), value); }

	/**
	 * Missing keys give null; Forge's item registry gives air.
	 */
	public V getValue(ResourceLocation key) { return entries.get(key.toString()); }

	public Class<?> getRegistrySuperType() { return superType; }
}
