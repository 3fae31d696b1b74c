// Stand-in for Minecraft's DamageSource: drowning, falling and a mob's hit.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76369_e = new DamageSource(null);
	public static final DamageSource field_76379_h = new DamageSource(null);
	/**
	 * Carries no type name or flags, unlike Minecraft's.
	 */
	private final Entity trueSource;

	private DamageSource(Entity trueSource) {
		this.trueSource = trueSource;
	}

	public static DamageSource causeMobDamage(Entity mob) {
		return new DamageSource(mob);
	}

	public Entity func_76346_g() {
		return trueSource;
	}
}
