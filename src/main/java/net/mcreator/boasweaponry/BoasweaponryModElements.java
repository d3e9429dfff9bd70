/*
 * Holds the mod's elements and the item and entity-type supplier lists they fill. The constructor
 * builds the pistol, blunderbuss and reload key elements, sorts them by sortid and calls
 * initElements on each in that order, which is where suppliers are queued. addNetworkMessage gives
 * each message the next id on the mod's channel.
 */
package net.mcreator.boasweaponry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.boasweaponry.item.BlunderbussItem;
import net.mcreator.boasweaponry.item.FlintlockPistolItem;
import net.mcreator.boasweaponry.keybind.AmmoReloadKeyBinding;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

public class BoasweaponryModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();
	/**
	 * Ids count up from 0 in call order, so the order in which elements register messages fixes
	 * their ids.
	 */
	private int messageID = 0;

	public BoasweaponryModElements() {
		elements.add(new FlintlockPistolItem(this));
		elements.add(new BlunderbussItem(this));
		elements.add(new AmmoReloadKeyBinding(this));
		// Constructors run before this sort, so their side effects follow construction order; only
		// initElements and later clientLoad follow sortid.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder,
			Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		BoasweaponryMod.PACKET_HANDLER.registerMessage(messageID++, clazz, encoder, decoder, messageConsumer);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static abstract class ModElement implements Comparable<ModElement> {
		public @interface Tag {
		}

		protected final BoasweaponryModElements elements;
		protected final int sortid;

		public ModElement(BoasweaponryModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid: the blunderbuss (2) sorts before the reload key (3).
			return this.sortid - other.sortid;
		}
	}
}
