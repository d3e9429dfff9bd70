// Stand-in.
package net.minecraftforge.fml.network;

import net.minecraft.entity.*;
import net.minecraft.network.*;
import net.minecraft.world.*;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final Entity entity;

		SpawnEntity(Entity entity) { this.entity = entity; }

		/** The client's handling of the packet. */
		public Entity spawnOn(World world) {
			Entity copy = entity.func_200600_R().customClientSpawn(this, world);
			copy.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			copy.func_213317_d(entity.func_213322_ci());
			world.func_217376_c(copy);
			return copy;
		}
	}
}
