/*
 * Reads the entity from a dependency map and, if it is a LivingEntity, applies effects chosen by
 * the value from func_110143_aJ. Each call re-applies them with a fresh 60-tick duration. Lower
 * values add field_76420_g alongside field_76424_c, and at most 10 both rise to amplifier 1.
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
public class StrigaOnEntityTickUpdateProcedure extends ZmonstersModElements.ModElement {
	public StrigaOnEntityTickUpdateProcedure(ZmonstersModElements instance) {
		super(instance, 2);
	}

	/**
	 * Applies stronger effects as the value from func_110143_aJ falls; the bands above 30, 21-30,
	 * above 10 and below 21, and at most 10 are mutually exclusive.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently, and only a missing key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ZmonstersMod.LOGGER.warn("Failed to load dependency entity for procedure StrigaOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each bound re-reads func_110143_aJ. A value of 25 passes only this band, giving
		// field_76424_c at amplifier 0, and exactly 21 lands here too because the next band needs
		// below 21.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 30
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 21) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 60, 0, false, true));
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) < 21
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) > 10) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 60, 0, false, true));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 60, 0, false, true));
		}
		// Amplifier 1 gives level two, one level above the band from above 10 to below 21.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 10) {
			// A non-living entity yields -1, which passes the at-most-10 test, but these
			// instanceof checks then skip every call, so it gets no effect.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 60, 1, false, true));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 60, 1, false, true));
		}
	}
}
