// Stand-in for Minecraft's HurtByTargetGoal: keeps its mob; the stand-in host runs no vanilla AI.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends Goal {
	public final MobEntity mob;

	public HurtByTargetGoal(MobEntity mob) {
		this.mob = mob;
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
