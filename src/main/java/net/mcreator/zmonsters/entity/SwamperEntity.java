/*
 * Registers a spider-based hostile mob, with its spawn egg, biome spawns, attributes and renderer,
 * and defines its behaviour and hand-built model. The constructor hooks a model handler onto the
 * mod event bus and this element onto the Forge bus. initElements then builds the EntityType into
 * the static entity field, which the spawn, attribute, renderer and packet steps all read, so it
 * must run before them. CustomEntity extends SpiderEntity, adding goals, sounds, a damage filter
 * and death and collision hooks. Modelswamper is the client-side part tree that the renderer draws
 * and animates each frame.
 */
package net.mcreator.zmonsters.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.zmonsters.ZmonstersModElements;
import net.mcreator.zmonsters.procedures.SwamperEntityDiesProcedure;
import net.mcreator.zmonsters.procedures.SwamperPlayerCollidesWithThisEntityProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@ZmonstersModElements.ModElement.Tag
public class SwamperEntity extends ZmonstersModElements.ModElement {
	/**
	 * Static so the suppliers, event handlers and the packet constructor can reach it; it stays
	 * null until initElements runs, and anything reading it earlier gets null.
	 */
	public static EntityType entity = null;
	public SwamperEntity(ZmonstersModElements instance) {
		super(instance, 13);
		// The model handler goes on the mod event bus, while this instance goes on the Forge bus,
		// which is where addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory points at the packet constructor, so clients build this entity
		// from the spawn packet that func_213297_N sends.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)
				.func_206830_a("swamper")
				.setRegistryName("swamper");
		// Both suppliers read the static field when they are called, not when they are added, so
		// the spawn egg wraps whatever entity holds at that moment.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16764160, -13382656, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("swamper_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the six names sets the flag; names written without a namespace resolve to the
		// minecraft namespace, so only those vanilla biomes match.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Biomes outside the six never reach this line; matching ones get the mob appended to
		// their MONSTER list with weight 25 and groups of 1 to 2.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 25, 1, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued to run later, while the placement rule is registered at once;
		// both need entity to be already built by initElements.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer pairs a fresh Modelswamper with the one texture returned below,
			// whatever entity is passed in.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelswamper<>(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("zmonsters_:textures/swamper-texturemap.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base map and overrides five values; the built map is then
		// stored under entity in GlobalEntityTypeAttributes.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends SpiderEntity {
		/**
		 * Used by the client factory; the packet is ignored and the type comes from the static
		 * entity, so this needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both constructors end here, so these two settings apply to server-made and
			// packet-made instances alike.
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawning packet, so the client builds the entity through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so whatever goals SpiderEntity adds stay in place and these are
			// added beside them: attack, walk, look and swim go to field_70714_bg, and the two
			// targeting goals go to field_70715_bh, numbered 1 to 6 in the order written.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge sound registry on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zmonsters_:swamperliving"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Ignores pos and blockIn and plays the same beehive drip sound, with 0.15f and 1, for
			// any block stepped on.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beehive.drip")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zmonsters_:swamperhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zmonsters_:swamperdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Identity comparison against the single DamageSource.field_76379_h instance: that
			// source returns false before super runs, so this override never passes it on, while
			// every other source goes through SpiderEntity's handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass handles death first, then the procedure gets only the position and
			// world.
			super.func_70645_a(source);
			// The coordinates are read after super's death handling and are boxed to Double when
			// put into the map.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			SwamperEntityDiesProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The superclass collision handling runs first; the procedure then receives only the
			// colliding player, under the key sourceentity.
			super.func_70100_b_(sourceentity);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("sourceentity", sourceentity);
			SwamperPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class Modelswamper<T extends Entity> extends EntityModel<T> {
		/**
		 * Each part is public and is set once in the constructor; func_225597_a_ rewrites rotation
		 * fields on six of them each call.
		 */
		public ModelRenderer core;
		public ModelRenderer frontbody;
		public ModelRenderer backbody;
		public ModelRenderer mainhead;
		public ModelRenderer upperleftleg1;
		public ModelRenderer upperrightleg1;
		public ModelRenderer fusedhead;
		public ModelRenderer subhead;
		public ModelRenderer jaw;
		public ModelRenderer upperleftleg2;
		public ModelRenderer upperrightleg2;
		public ModelRenderer lowerleftleg1;
		public ModelRenderer lowerrightleg1;
		public ModelRenderer tail1;
		public ModelRenderer lowerleftleg2;
		public ModelRenderer lowerrightleg2;
		public ModelRenderer tail2;
		public ModelRenderer tail3;

		public Modelswamper() {
			// These two values are stored before any part is created, because each ModelRenderer
			// built from this model reads them at construction.
			field_78090_t = 128;
			field_78089_u = 80;

			// Each part gets its values here, but it only appears once it is linked under core at
			// the end of the constructor.
			backbody = new ModelRenderer(this, 0, 44);
			backbody.func_78793_a(0.0F, 0.0F, 0.0F);
			backbody.func_228302_a_(-4.0F, -3.5F, 0.0F, 8.0F, 7.0F, 10.0F, 0.0F, 0.0F, 0.0F);

			subhead = new ModelRenderer(this, 66, 0);
			subhead.func_78793_a(0.0F, 1.0F, -6.0F);
			subhead.func_228302_a_(-4.0F, -3.0F, -8.0F, 8.0F, 3.0F, 8.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(subhead, 0.0F, 0.045553092F, 0.0F);

			core = new ModelRenderer(this, 0, 0);
			core.func_78793_a(0.0F, 11.0F, 4.0F);
			core.func_228302_a_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

			lowerleftleg2 = new ModelRenderer(this, 84, 40);
			lowerleftleg2.func_78793_a(8.0F, 0.0F, -0.5F);
			lowerleftleg2.func_228302_a_(0.0F, -1.5F, -1.5F, 10.0F, 3.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(lowerleftleg2, 0.0F, -0.5235988F, 0.5235988F);

			jaw = new ModelRenderer(this, 40, 16);
			jaw.func_78793_a(0.0F, 1.0F, 1.0F);
			jaw.func_228302_a_(-4.0F, -1.5F, -7.0F, 8.0F, 3.0F, 7.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(jaw, 0.5009095F, 0.0F, 0.0F);

			upperrightleg2 = new ModelRenderer(this, 50, 40);
			upperrightleg2.func_78793_a(-10.0F, 0.0F, 0.0F);
			upperrightleg2.func_228302_a_(-12.0F, -2.0F, -2.0F, 12.0F, 4.0F, 4.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(upperrightleg2, 0.0F, -0.34906584F, -0.5235988F);

			lowerrightleg2 = new ModelRenderer(this, 84, 40);
			lowerrightleg2.func_78793_a(-8.0F, 0.0F, -0.5F);
			lowerrightleg2.func_228302_a_(-10.0F, -1.5F, -1.5F, 10.0F, 3.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(lowerrightleg2, 0.0F, 0.5235988F, -0.5235988F);

			upperleftleg1 = new ModelRenderer(this, 40, 50);
			upperleftleg1.func_78793_a(3.0F, 0.0F, -10.0F);
			upperleftleg1.func_228302_a_(0.0F, -2.5F, -2.5F, 12.0F, 5.0F, 5.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(upperleftleg1, 0.0F, 0.34906584F, 0.5235988F);

			upperrightleg1 = new ModelRenderer(this, 40, 50);
			upperrightleg1.func_78793_a(-3.0F, 0.0F, -10.0F);
			upperrightleg1.func_228302_a_(-12.0F, -2.5F, -2.5F, 12.0F, 5.0F, 5.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(upperrightleg1, 0.0F, -0.34906584F, -0.5235988F);

			tail2 = new ModelRenderer(this, 34, 62);
			tail2.func_78793_a(0.0F, 0.0F, 8.0F);
			tail2.func_228302_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 12.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(tail2, 0.0F, 0.43633232F, 0.0F);

			lowerleftleg1 = new ModelRenderer(this, 80, 50);
			lowerleftleg1.func_78793_a(3.0F, 0.0F, 8.0F);
			lowerleftleg1.func_228302_a_(0.0F, -2.0F, -2.0F, 10.0F, 4.0F, 4.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(lowerleftleg1, 0.0F, 0.34906584F, 0.61086524F);

			lowerrightleg1 = new ModelRenderer(this, 80, 50);
			lowerrightleg1.func_78793_a(-3.0F, 0.0F, 8.0F);
			lowerrightleg1.func_228302_a_(-10.0F, -2.0F, -2.0F, 10.0F, 4.0F, 4.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(lowerrightleg1, 0.0F, -0.34906584F, -0.61086524F);

			tail3 = new ModelRenderer(this, 70, 60);
			tail3.func_78793_a(0.0F, 0.0F, 8.0F);
			tail3.func_228302_a_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 14.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(tail3, 0.0F, 0.43633232F, 0.0F);

			tail1 = new ModelRenderer(this, 0, 64);
			tail1.func_78793_a(0.0F, 0.0F, 8.0F);
			tail1.func_228302_a_(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 10.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(tail1, 0.0F, 0.43633232F, 0.0F);

			upperleftleg2 = new ModelRenderer(this, 50, 40);
			upperleftleg2.func_78793_a(10.0F, 0.0F, 0.0F);
			upperleftleg2.func_228302_a_(0.0F, -2.0F, -2.0F, 12.0F, 4.0F, 4.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(upperleftleg2, 0.0F, 0.34906584F, 0.5235988F);

			frontbody = new ModelRenderer(this, 0, 20);
			frontbody.func_78793_a(0.0F, 0.0F, 0.0F);
			frontbody.func_228302_a_(-5.0F, -4.0F, -14.0F, 10.0F, 8.0F, 14.0F, 0.0F, 0.0F, 0.0F);

			mainhead = new ModelRenderer(this, 36, 0);
			mainhead.func_78793_a(-3.0F, 1.0F, -14.0F);
			mainhead.func_228302_a_(-4.0F, -4.0F, -6.0F, 8.0F, 8.0F, 6.0F, 0.0F, 0.0F, 0.0F);

			fusedhead = new ModelRenderer(this, 80, 20);
			fusedhead.func_78793_a(3.0F, -1.0F, -12.0F);
			fusedhead.func_228302_a_(-3.0F, -3.0F, -6.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(fusedhead, -0.36425024F, -0.68294734F, 0.0F);

			// These links form the tree core → backbody → lowerleftleg1, lowerrightleg1 and tail1
			// → tail2 → tail3, and core → frontbody → upperleftleg1, upperrightleg1, fusedhead and
			// mainhead → subhead → jaw, with each leg carrying its second segment; a part left
			// unlinked would never be drawn.
			core.func_78792_a(backbody);
			mainhead.func_78792_a(subhead);
			lowerleftleg1.func_78792_a(lowerleftleg2);
			subhead.func_78792_a(jaw);
			upperrightleg1.func_78792_a(upperrightleg2);
			lowerrightleg1.func_78792_a(lowerrightleg2);
			frontbody.func_78792_a(upperleftleg1);
			frontbody.func_78792_a(upperrightleg1);
			tail1.func_78792_a(tail2);
			backbody.func_78792_a(lowerleftleg1);
			backbody.func_78792_a(lowerrightleg1);
			tail2.func_78792_a(tail3);
			backbody.func_78792_a(tail1);
			upperleftleg1.func_78792_a(upperleftleg2);
			core.func_78792_a(frontbody);
			frontbody.func_78792_a(mainhead);
			frontbody.func_78792_a(fusedhead);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red,
				float green, float blue, float alpha) {
			// A one-element list: only core is drawn directly, and every other part follows
			// through the links made in the constructor.
			ImmutableList.of(core).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn,
					packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Writes the three fields exactly as given; the constructor uses it for starting poses,
		 * some of which func_225597_a_ later overwrites.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// The two upper legs take the negated value and the two lower legs the positive one,
			// so with f1 = 1 they get opposite signs of the same MathHelper.func_76134_b(f)
			// result. With f1 = 0, all four become 0, replacing starting values such as
			// -0.34906584 given here by setRotateAngle.
			this.upperrightleg1.field_78796_g = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.lowerleftleg1.field_78796_g = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.571 on
			// mainhead's field_78796_g, and f4 feeds field_78795_f the same way.
			this.mainhead.field_78796_g = f3 / (180F / (float) Math.PI);
			this.mainhead.field_78795_f = f4 / (180F / (float) Math.PI);
			// backbody uses a slower phase, f times 0.6662 plus π, and is also scaled by f1, so it
			// too is 0 when f1 is 0; unlike the legs, it had no starting value from
			// setRotateAngle.
			this.backbody.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.lowerrightleg1.field_78796_g = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.upperleftleg1.field_78796_g = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
