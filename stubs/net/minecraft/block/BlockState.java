// Stand-in for Minecraft's BlockState: a type for the step-sound hook.
package net.minecraft.block;

public class BlockState {
}
