// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screen.*;
import net.minecraft.client.renderer.*;
import net.minecraft.entity.player.*;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public Screen field_71462_r;
	public PlayerEntity field_71439_g;

	public static Minecraft func_71410_x() { return instance; }

	/**
	 * Gives a new ItemRenderer on every call, unlike Minecraft, which keeps one.
	 */
	public ItemRenderer func_175599_af() { return new ItemRenderer(); }
}
