// Stand-in for Minecraft's Effects: the kinds this mod gives.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = new Effect();
	public static final Effect field_76420_g = new Effect();
	public static final Effect field_76436_u = new Effect();
	public static final Effect field_76421_d = new Effect();
}
