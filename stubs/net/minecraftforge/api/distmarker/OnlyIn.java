// Stand-in for Forge's OnlyIn: the stand-in host loads both sides, so it only marks.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
