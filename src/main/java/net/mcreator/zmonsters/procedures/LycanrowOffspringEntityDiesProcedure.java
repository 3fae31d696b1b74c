/*
 * Registers a mod element whose executeProcedure receives a dependency map but ignores it, so
 * calling the procedure has no effect.
 */
package net.mcreator.zmonsters.procedures;

import java.util.Map;

import net.mcreator.zmonsters.ZmonstersModElements;

@ZmonstersModElements.ModElement.Tag
public class LycanrowOffspringEntityDiesProcedure extends ZmonstersModElements.ModElement {
	public LycanrowOffspringEntityDiesProcedure(ZmonstersModElements instance) {
		super(instance, 17);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
