/*
 * Registers a hostile mob type with its spawn egg, attribute values and client renderer, and
 * defines how the mob behaves and is drawn. The constructor hooks ModelRegisterHandler onto the
 * mod event bus; initElements builds the type into the static entity field and hands suppliers for
 * it and the egg to the shared element lists; init defers setupAttributes, which stores attributes
 * under that same field. CustomEntity supplies goals, sounds and the death and collision hooks,
 * and Modellycanrowbabynew draws it through the anonymous MobRenderer. Because the suppliers, the
 * renderer, the attribute setup and the packet constructor all read entity, initElements must run
 * before any of them.
 */
package net.mcreator.zmonsters.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.zmonsters.ZmonstersModElements;
import net.mcreator.zmonsters.procedures.LycanrowOffspringEntityDiesProcedure;
import net.mcreator.zmonsters.procedures.LycanrowOffspringPlayerCollidesWithThisEntityProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@ZmonstersModElements.ModElement.Tag
public class LycanrowOffspringEntity extends ZmonstersModElements.ModElement {
	/**
	 * Null until initElements assigns it; the suppliers, the renderer factory, setupAttributes and
	 * the packet constructor all read it at call time.
	 */
	public static EntityType entity = null;
	public LycanrowOffspringEntity(ZmonstersModElements instance) {
		super(instance, 4);
		// Registering the handler here lets registerModels receive ModelRegistryEvent on the
		// client.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves twice: the two-argument constructor for normal creation and,
		// via setCustomClientFactory, the packet constructor for client-side spawns.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 0.9f))
						.func_206830_a("lycanrow_offspring").setRegistryName("lycanrow_offspring");
		// The lambda reads entity when the list calls it, not now, so it yields the built type as
		// long as it runs after this assignment.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it binds to whatever entity holds when the
		// supplier is called.
		elements.items.add(() -> new SpawnEggItem(entity, -14803426, -7703708, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("lycanrow_offspring_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued rather than run inline, so the attribute map is stored later
		// from the deferred work queue.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance uses the same model class and the fixed texture below; 0.5f is passed
			// as MobRenderer's third argument.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modellycanrowbabynew(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("zmonsters_:textures/lycanrowbaby-texturemap.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from MobEntity's default map; each func_233815_a_ call sets one value and returns
		// the builder, so the reassignments keep all four, and the built map is keyed by entity,
		// which must already be non-null.
		AttributeModifierMap.MutableAttribute ams = MobEntity.func_233666_p_();
		ams = ams.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ams = ams.func_233815_a_(Attributes.field_233818_a_, 8);
		ams = ams.func_233815_a_(Attributes.field_233826_i_, 0);
		ams = ams.func_233815_a_(Attributes.field_233823_f_, 2);
		GlobalEntityTypeAttributes.put(entity, ams.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored; the type comes from the static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals with lower numbers take precedence in the goal selector, so this custom chase
			// goal outranks wandering and the melee goal.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// Claiming MOVE stops other goals that also claim MOVE from running alongside
					// it.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// Starts only when func_70638_az() returns a target and func_75640_a() is
					// false.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}

				public boolean func_75253_b() {
					// Keeps running only while func_75640_a() is true, a target exists and that
					// target's func_70089_S() is true.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// On start the mob is sent toward the point returned by func_174824_e(1) at
					// speed 1.0.
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// If the two func_174813_aQ() values overlap, the target is hit every tick;
					// otherwise the destination is refreshed only when func_70068_e is under 16,
					// e.g. 9 re-aims while 25 keeps the old destination.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distance = CustomEntity.this.func_70068_e(livingentity);
						if (distance < 16) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0);
						}
					}
				}
			});
			// 0.8 and 20 go to RandomWalkingGoal unchanged; only the destination choice is
			// replaced.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset in [-16, 16): nextFloat 0.75 gives (1.5 - 1) * 16 =
					// +8, and 0 gives -16; y is offset the same way, so the point may lie above or
					// below the mob.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The second selector picks targets: players found by NearestAttackableTargetGoal,
			// then whoever hurt the mob.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by id on every call; the next two
			// methods return the same id.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zmonsters_:lycanrowbabyliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zmonsters_:lycanrowbabyhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zmonsters_:lycanrowbabyhurt"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Default death handling runs first; the map passed on is empty, so the procedure
			// receives no entity or world.
			super.func_70645_a(source);
			Map<String, Object> $_dependencies = new HashMap<>();
			LycanrowOffspringEntityDiesProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Default collision handling runs before the procedure.
			super.func_70100_b_(sourceentity);
			Map<String, Object> $_dependencies = new HashMap<>();
			// Only the colliding player is passed.
			$_dependencies.put("sourceentity", sourceentity);
			LycanrowOffspringPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static class Modellycanrowbabynew<T extends Entity> extends EntityModel<T> {
		public ModelRenderer body;
		public ModelRenderer leftleg;
		public ModelRenderer rightleg;
		public ModelRenderer head;
		public ModelRenderer leftwing;
		public ModelRenderer rightwing;
		public ModelRenderer beak1;
		public ModelRenderer beak2;

		public Modellycanrowbabynew() {
			// Every ModelRenderer below reads its texture offsets against this size.
			field_78090_t = 64;
			field_78089_u = 32;
			leftleg = new ModelRenderer(this, 0, 12);
			// Children's positions set here are relative to the part they are attached to below,
			// e.g. leftleg sits 1.5 right of body's origin at (0, 20, 0).
			leftleg.func_78793_a(1.5F, 0, -1);
			leftleg.func_228302_a_(-0.5F, 0, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, 0.0F, 0.0F);
			beak1 = new ModelRenderer(this, 20, 0);
			beak1.func_78793_a(0, 0, -3);
			beak1.func_228302_a_(-2, 0, -3, 4.0F, 1.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			// Beaks and wings keep these fixed angles because func_225597_a_ never changes them.
			setRotateAngle(beak1, -0.4098033F, 0, 0);
			beak2 = new ModelRenderer(this, 36, 0);
			beak2.func_78793_a(0, 0, -3);
			beak2.func_228302_a_(-2, 0, -3, 4.0F, 1.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(beak2, 0.31869712F, 0, 0);
			rightleg = new ModelRenderer(this, 6, 12);
			rightleg.func_78793_a(-1.5F, 0, -1);
			rightleg.func_228302_a_(-0.5F, 0, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, 0.0F, 0.0F);
			rightwing = new ModelRenderer(this, 34, 10);
			rightwing.func_78793_a(-3, -6, 0);
			rightwing.func_228302_a_(-1, 0, -2.5F, 1.0F, 5.0F, 5.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(rightwing, 0, 0, 0.5235988F);
			body = new ModelRenderer(this, 0, 0);
			body.func_78793_a(0, 20, 0);
			body.func_228302_a_(-3, -6, -3, 6.0F, 6.0F, 5.0F, 0.0F, 0.0F, 0.0F);
			head = new ModelRenderer(this, 0, 20);
			head.func_78793_a(0, -7, -1);
			head.func_228302_a_(-2, -2, -4, 4.0F, 4.0F, 4.0F, 0.0F, 0.0F, 0.0F);
			leftwing = new ModelRenderer(this, 20, 10);
			leftwing.func_78793_a(3, -6, 0);
			leftwing.func_228302_a_(0, 0, -2.5F, 1.0F, 5.0F, 5.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(leftwing, 0, 0, -0.5235988F);
			// body is the root: legs, wings and head hang from it and the beaks from head, so
			// moving body or head moves their children.
			body.func_78792_a(leftleg);
			head.func_78792_a(beak1);
			head.func_78792_a(beak2);
			body.func_78792_a(rightleg);
			body.func_78792_a(rightwing);
			body.func_78792_a(head);
			body.func_78792_a(leftwing);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red,
				float green, float blue, float alpha) {
			// Only body is drawn directly; every other part is reached through the attachments, so
			// a part left unattached would not appear.
			ImmutableList.of(body).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn,
					red, green, blue, alpha));
		}

		/**
		 * Writes the three rotation fields directly, in x, y, z order.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians: f3 of 90 gives about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs get the same product with opposite signs so they swing against each other;
			// with f1 at 0 both legs and the body roll rest at 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The body roll uses f * 0.6662, so it sways at a different rate from the legs.
			this.body.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
