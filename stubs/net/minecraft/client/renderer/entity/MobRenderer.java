// Stand-in for Minecraft's MobRenderer: animates and draws an entity's model with its texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class MobRenderer<T extends Entity, M extends EntityModel<T>> {
	public final M model;
	public final float shadowSize;

	public MobRenderer(EntityRendererManager manager, M model, float shadowSize) {
		this.model = model;
		this.shadowSize = shadowSize;
	}

	public abstract ResourceLocation func_110775_a(T entity);

	public void render(T entity, float limbSwing, float limbSwingAmount, IVertexBuilder buffer) {
		ResourceLocation texture = func_110775_a(entity);
		if (MobRenderer.class.getResource("/assets/" + texture.toString().replace(':', '/')) == null)
			throw new IllegalStateException("Missing texture " + texture);
		// Unlike Minecraft, which passes the entity's age and head angles to the model, this stub
		// passes 0 for all three.
		model.func_225597_a_(entity, limbSwing, limbSwingAmount, 0, 0, 0);
		model.func_225598_a_(new MatrixStack(), buffer, 0xF000F0, 0, 1, 1, 1, 1);
	}
}
