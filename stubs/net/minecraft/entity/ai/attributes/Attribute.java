// Stand-in for Minecraft's Attribute: a default value.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	public final double defaultValue;

	Attribute(double defaultValue) {
		this.defaultValue = defaultValue;
	}
}
