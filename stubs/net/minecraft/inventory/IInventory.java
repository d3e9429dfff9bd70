// Stand-in.
package net.minecraft.inventory;

/**
 * Declares none of Minecraft's inventory methods.
 */
public interface IInventory {
}
