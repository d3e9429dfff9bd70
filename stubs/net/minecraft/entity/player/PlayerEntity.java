// Stand-in.
package net.minecraft.entity.player;

import net.minecraft.entity.*;
import net.minecraft.inventory.container.*;
import net.minecraft.util.*;
import net.minecraft.util.text.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	public ITextComponent actionBar;

	/**
	 * Passes a null entity type, where Minecraft's player uses the player type.
	 */
	public PlayerEntity(World world) { super(null, world); }

	public CooldownTracker func_184811_cZ() { return cooldownTracker; }

	public void func_146105_b(ITextComponent message, boolean toActionBar) {
		if (toActionBar)
			actionBar = message;
	}

	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, this));
		cooldownTracker.func_185144_a();
		MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, this));
	}
}
