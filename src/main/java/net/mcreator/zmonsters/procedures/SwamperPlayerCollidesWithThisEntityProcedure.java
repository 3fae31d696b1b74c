/*
 * Collision procedure element: executeProcedure reads "sourceentity" from the dependency map and
 * gives a LivingEntity poison at amplifier 0, not ambient and with particles, for 60 ticks (three
 * seconds at 20 ticks per second); any other entity gets nothing.
 */
package net.mcreator.zmonsters.procedures;

import java.util.Map;

import net.mcreator.zmonsters.ZmonstersMod;
import net.mcreator.zmonsters.ZmonstersModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@ZmonstersModElements.ModElement.Tag
public class SwamperPlayerCollidesWithThisEntityProcedure extends ZmonstersModElements.ModElement {
	public SwamperPlayerCollidesWithThisEntityProcedure(ZmonstersModElements instance) {
		super(instance, 15);
	}

	/**
	 * Gives the colliding entity poison for 60 ticks, when it is a living one.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and a null value returns without one; in neither case does
		// anything throw, which the test that passes an empty map relies on.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				ZmonstersMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SwamperPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (sourceentity instanceof LivingEntity)
			((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 0, false, true));
	}
}
