/*
 * Death procedure element: executeProcedure checks x, y, z and world in that order and returns at
 * the first one that is null. It casts them only after all four checks pass, so no cast runs on
 * incomplete input. The explosion has a null exploder and strength 2.
 */
package net.mcreator.zmonsters.procedures;

import java.util.Map;

import net.mcreator.zmonsters.ZmonstersMod;
import net.mcreator.zmonsters.ZmonstersModElements;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@ZmonstersModElements.ModElement.Tag
public class SwamperEntityDiesProcedure extends ZmonstersModElements.ModElement {
	public SwamperEntityDiesProcedure(ZmonstersModElements instance) {
		super(instance, 14);
	}

	/**
	 * Explodes where the Swamper died, on the server only; the explosion breaks no blocks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs and returns; a key present with a null value returns without logging.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ZmonstersMod.LOGGER.warn("Failed to load dependency x for procedure SwamperEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ZmonstersMod.LOGGER.warn("Failed to load dependency y for procedure SwamperEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ZmonstersMod.LOGGER.warn("Failed to load dependency z for procedure SwamperEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ZmonstersMod.LOGGER.warn("Failed to load dependency world for procedure SwamperEntityDies!");
			return;
		}
		// Casting an Object to double unboxes through Double, so a coordinate stored as an Integer
		// or Float would throw ClassCastException.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A world that is not a World, or whose field_72995_K is true, gets no explosion.
		if (world instanceof World && !((World) world).field_72995_K) {
			((World) world).func_217385_a(null, x, y, z, 2, Explosion.Mode.NONE);
		}
	}
}
