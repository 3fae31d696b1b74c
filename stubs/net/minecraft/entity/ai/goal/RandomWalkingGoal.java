// Stand-in for Minecraft's RandomWalkingGoal: now and then moves the mob to a point func_190864_f picks.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;

public class RandomWalkingGoal extends Goal {
	private final MobEntity creature;
	private final double speed;
	private final int chance;
	private Vector3d target;

	public RandomWalkingGoal(MobEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(MobEntity creature, double speed, int chance) {
		this.creature = creature;
		this.speed = speed;
		this.chance = chance;
	}

	@Override
	public boolean func_75250_a() {
		if (creature.func_70681_au().nextInt(chance) != 0)
			return false;
		target = func_190864_f();
		return target != null;
	}

	/**
	 * Null here, so the goal never starts unless overridden; Minecraft picks a random nearby spot.
	 */
	protected Vector3d func_190864_f() {
		return null;
	}

	@Override
	public void func_75249_e() {
		creature.func_70605_aq().func_75642_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, speed);
	}
}
