// Stand-in.
package net.minecraft.block;

import net.minecraft.item.*;
import net.minecraft.util.*;

public class Blocks {
	public static final IItemProvider field_150350_a = () -> Items.field_190931_a;
}
