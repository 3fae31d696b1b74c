// Stand-in for Minecraft's MovementController: the point a mob is told to move to.
package net.minecraft.entity.ai.controller;

public class MovementController {
	public double x;
	public double y;
	public double z;
	public double speed;
	private boolean updating;

	public void func_75642_a(double x, double y, double z, double speed) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.speed = speed;
		updating = true;
	}

	public boolean func_75640_a() {
		return updating;
	}
}
