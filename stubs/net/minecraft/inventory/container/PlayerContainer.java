// Stand-in.
package net.minecraft.inventory.container;

import net.minecraft.inventory.*;

public class PlayerContainer {
	private final IInventory craftMatrix = new IInventory() {};

	/**
	 * Returns an empty inventory with no slots.
	 */
	public IInventory func_234641_j_() { return craftMatrix; }
}
