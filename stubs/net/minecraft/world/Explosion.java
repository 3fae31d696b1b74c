// Stand-in for Minecraft's Explosion: where it was, how strong, and what it breaks.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
	public final Entity exploder;
	public final double x;
	public final double y;
	public final double z;
	public final float strength;
	public final Mode mode;

	Explosion(Entity exploder, double x, double y, double z, float strength, Mode mode) {
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.strength = strength;
		this.mode = mode;
	}

	public enum Mode {
		NONE
	}
}
