// Stand-in for Minecraft's BlockPos: a type for the step-sound hook.
package net.minecraft.util.math;

public class BlockPos {
}
