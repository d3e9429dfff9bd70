// Stand-in.
package net.minecraft.entity.projectile;

import java.util.*;

import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.network.*;
import net.minecraft.util.math.vector.*;
import net.minecraft.world.*;

public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.ALLOWED;
	protected boolean field_70254_i;
	public double field_70255_ao = 2;
	public int field_70256_ap;
	private boolean critical;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<?> type, World world) { super(type, world); }

	protected AbstractArrowEntity(EntityType<?> type, double x, double y, double z,
			World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<?> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1,
				shooter.func_226281_cx_(), world);
		this.shooter = shooter;
	}

	public abstract IPacket<?> func_213297_N();

	protected abstract ItemStack func_184550_j();

	public Entity func_234616_v_() { return shooter; }

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z) / velocity, spread = 0.0075 * inaccuracy * velocity;
		Random r = new Random();
		func_213317_d(new Vector3d(x / length + r.nextGaussian() * spread, y / length + r.nextGaussian() * spread,
				z / length + r.nextGaussian() * spread));
	}

	public void func_70239_b(double damage) { field_70255_ao = damage; }

	public void func_70240_a(int knockback) { field_70256_ap = knockback; }

	public void func_70243_d(boolean critical) { this.critical = critical; }

	public boolean func_70241_g() { return critical; }

	protected void func_184548_a(LivingEntity living) {}

	/**
	 * Unlike Minecraft, which ray-traces blocks and hit boxes and deals damage, this stub only
	 * counts an arrow into a nearby living non-shooter and treats y 0 as ground.
	 */
	@Override
	public void func_70071_h_() {
		Vector3d m = func_213322_ci();
		double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_(), mx = m.field_72450_a,
				my = m.field_72448_b, mz = m.field_72449_c;
		for (Entity e : new ArrayList<>(field_70170_p.entities)) {
			// Hit when the entity's middle is within 1 of this tick's path.
			double dx = e.func_226277_ct_() - x, dy = e.func_226278_cu_() + 0.9 - y, dz = e.func_226281_cx_() - z;
			double t = Math.max(0, Math.min(1, (dx * mx + dy * my + dz * mz) / (mx * mx + my * my + mz * mz)));
			if (e instanceof LivingEntity living && e != shooter
					&& Math.pow(dx - mx * t, 2) + Math.pow(dy - my * t, 2) + Math.pow(dz - mz * t, 2) < 1) {
				living.func_85034_r(living.func_85035_bI() + 1);
				func_184548_a(living);
				func_70106_y();
				return;
			}
		}
		field_70254_i = y + my <= 0;
		func_70107_b(x + mx, Math.max(0, y + my), z + mz);
		func_213317_d(field_70254_i ? new Vector3d(0, 0, 0) : new Vector3d(mx, my - 0.05, mz));
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED
	}
}
