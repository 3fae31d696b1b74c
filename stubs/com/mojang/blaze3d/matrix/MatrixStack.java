// Stand-in for Minecraft's MatrixStack: the stand-in renderer keeps no transforms.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
