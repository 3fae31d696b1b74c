/*
 * JUnit 5 tests that load the mod once and then check its registrations, setup results, biome
 * spawns, renderers, procedures, network channel and entity behaviour. Entities are made with the
 * spawn helper in the world field, which is built with false; the client cases build their own
 * World(true). JUnit makes a new test instance for each test, so the world field is fresh every
 * time. The registries and the mod instance come from the single load and are shared by all tests.
 */
package net.mcreator.zmonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.zmonsters.entity.LycanrowOffspringEntity;
import net.mcreator.zmonsters.entity.SwamperEntity;
import net.mcreator.zmonsters.procedures.StrigaOnEntityTickUpdateProcedure;
import net.mcreator.zmonsters.procedures.SwamperPlayerCollidesWithThisEntityProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class ZmonstersModTest {
	private final World world = new World(false);

	/**
	 * Runs once before any test; every test reads the mod, registries, renderers and biome events
	 * that this single load produces.
	 */
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@SuppressWarnings("unchecked")
	private static <T extends LivingEntity> T spawn(EntityType<?> type, World world, double x) {
		T entity = (T) type.create(world);
		entity.setPosition(x, 0, 0);
		return entity;
	}

	/**
	 * Writes each goal as "priority SimpleName", joined by ", " in the map's iteration order,
	 * which the expected strings in swamperHasItsXpGoalsAndSounds depend on.
	 */
	private static String goals(GoalSelector selector) {
		return selector.goals.entrySet().stream().map(goal -> goal.getValue() + " " + goal.getKey().getClass().getSimpleName())
				.collect(Collectors.joining(", "));
	}

	private static Goal goalAt(GoalSelector selector, int priority) {
		// Returns the first goal with that priority; get() throws NoSuchElementException when no
		// goal has it.
		return selector.goals.entrySet().stream().filter(goal -> goal.getValue() == priority).findFirst().get().getKey();
	}

	/**
	 * For each effect that is present, in argument order, this writes
	 * "duration/amplifier/ambient/showParticles" and skips absent ones. For example, a 60-tick
	 * amplifier 0 effect with particles gives "60/0/false/true", and no effects at all give "".
	 */
	private static String effects(LivingEntity entity, Effect... kinds) {
		List<String> found = new ArrayList<>();
		for (Effect kind : kinds) {
			EffectInstance effect = entity.effects.get(kind);
			if (effect != null)
				found.add(effect.duration + "/" + effect.amplifier + "/" + effect.ambient + "/" + effect.showParticles);
		}
		return String.join(" ", found);
	}

	@Test
	void loadingRegistersElementsEntitiesEggsAndSounds() {
		// The names must come in the element list's order, which is also the order init,
		// clientLoad and serverLoad follow.
		assertEquals("StrigaOnEntityTickUpdateProcedure LycanrowOffspringEntity SwamperEntity SwamperEntityDiesProcedure "
				+ "SwamperPlayerCollidesWithThisEntityProcedure LycanrowOffspringEntityDiesProcedure LycanrowOffspringPlayerCollidesWithThisEntityProcedure",
				((ZmonstersMod) ModLoader.mod).elements.getElements().stream().map(element -> element.getClass().getSimpleName())
						.collect(Collectors.joining(" ")));
		assertSame(SwamperEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("zmonsters_:swamper")));
		assertSame(LycanrowOffspringEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("zmonsters_:lycanrow_offspring")));
		SpawnEggItem swamperEgg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("zmonsters_:swamper_spawn_egg"));
		SpawnEggItem offspringEgg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("zmonsters_:lycanrow_offspring_spawn_egg"));
		assertSame(SwamperEntity.entity, swamperEgg.type);
		assertEquals(-16764160, swamperEgg.primaryColor);
		assertEquals(-13382656, swamperEgg.secondaryColor);
		assertSame(LycanrowOffspringEntity.entity, offspringEgg.type);
		assertEquals(-14803426, offspringEgg.primaryColor);
		assertEquals(-7703708, offspringEgg.secondaryColor);
		// Counts every registered sound event, so adding or removing a sound changes 33.
		assertEquals(33, ForgeRegistries.SOUND_EVENTS.getValues().size());
		assertEquals(new ResourceLocation("zmonsters_:anomaly7"), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zmonsters_:anomaly7")).name);
	}

	@Test
	void commonSetupPutsAttributesAndSpawnPlacement() {
		AttributeModifierMap swamper = GlobalEntityTypeAttributes.get(SwamperEntity.entity);
		// LivingEntity takes its starting health from field_233818_a_, so this 40 is the health
		// that the damage and death tests start from.
		assertEquals(40, swamper.getValue(Attributes.field_233818_a_));
		assertEquals(6, swamper.getValue(Attributes.field_233823_f_));
		assertEquals(0.25, swamper.getValue(Attributes.field_233821_d_));
		assertEquals(0.5, swamper.getValue(Attributes.field_233820_c_));
		AttributeModifierMap offspring = GlobalEntityTypeAttributes.get(LycanrowOffspringEntity.entity);
		assertEquals(8, offspring.getValue(Attributes.field_233818_a_));
		assertEquals(2, offspring.getValue(Attributes.field_233823_f_));
		assertEquals(0.3, offspring.getValue(Attributes.field_233821_d_));
		EntitySpawnPlacementRegistry.Entry placement = EntitySpawnPlacementRegistry.get(SwamperEntity.entity);
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, placement.placementType);
		assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, placement.heightmapType);
		// canSpawn runs the predicate the mod registered; setting world.peaceful turns it false
		// for the same type.
		assertTrue(EntitySpawnPlacementRegistry.canSpawn(SwamperEntity.entity, world));
		world.peaceful = true;
		assertFalse(EntitySpawnPlacementRegistry.canSpawn(SwamperEntity.entity, world));
	}

	@Test
	void swamperSpawnsInItsSixBiomesOnly() {
		// Assertions run inside the lambda for each biome event. Plains and desert must have no
		// monster spawns, and every other biome must have exactly one Swamper entry with weight 25
		// and a group size of 1 to 2. The final count of 8 means six biomes get the entry and two
		// do not.
		ModLoader.BIOMES.forEach((biome, event) -> {
			List<MobSpawnInfo.Spawners> spawns = event.getSpawns().getSpawner(EntityClassification.MONSTER);
			if (biome.equals(new ResourceLocation("plains")) || biome.equals(new ResourceLocation("desert"))) {
				assertTrue(spawns.isEmpty(), biome.toString());
			} else {
				assertEquals(1, spawns.size(), biome.toString());
				assertSame(SwamperEntity.entity, spawns.get(0).type);
				assertEquals("25 1 2", spawns.get(0).weight + " " + spawns.get(0).minCount + " " + spawns.get(0).maxCount);
			}
		});
		assertEquals(8, ModLoader.BIOMES.size());
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void renderersDrawEveryBoxThroughTheRootAndSwingTheLegs() {
		MobRenderer swamperRenderer = ModLoader.RENDER_MANAGER.renderers.get(SwamperEntity.entity);
		MobRenderer offspringRenderer = ModLoader.RENDER_MANAGER.renderers.get(LycanrowOffspringEntity.entity);
		LivingEntity swamper = spawn(SwamperEntity.entity, world, 0);
		LivingEntity offspring = spawn(LycanrowOffspringEntity.entity, world, 0);
		// func_110775_a is the texture lookup that the MobRenderer stub's render checks under
		// /assets, and render throws when the file is absent, so these paths must exist as
		// resources.
		assertEquals(new ResourceLocation("zmonsters_:textures/swamper-texturemap.png"), swamperRenderer.func_110775_a(swamper));
		assertEquals(new ResourceLocation("zmonsters_:textures/lycanrowbaby-texturemap.png"), offspringRenderer.func_110775_a(offspring));
		List<ModelRenderer> drawn = new ArrayList<>();
		// The callback records the part once for each box drawn, so 18 and 8 count boxes, not
		// parts. ModelRenderer draws its own boxes before its children, so the first entry is the
		// root part.
		swamperRenderer.render(swamper, 1, 0.5f, (part, box) -> drawn.add(part));
		SwamperEntity.Modelswamper<?> swamperModel = (SwamperEntity.Modelswamper<?>) swamperRenderer.model;
		assertEquals(18, drawn.size());
		assertSame(swamperModel.core, drawn.get(0));
		// With limbSwing 1 and amount 0.5 the expected angle is cos(1) × 0.5 ≈ 0.2702. The
		// Swamper's upper legs take −swing and its lower legs +swing on field_78796_g; the
		// offspring's right leg takes +swing and its left leg −swing on field_78795_f.
		float swing = (float) Math.cos(1) * 0.5f;
		assertEquals(-swing, swamperModel.upperrightleg1.field_78796_g, 1e-6);
		assertEquals(swing, swamperModel.lowerleftleg1.field_78796_g, 1e-6);
		assertEquals(swing, swamperModel.lowerrightleg1.field_78796_g, 1e-6);
		assertEquals(-swing, swamperModel.upperleftleg1.field_78796_g, 1e-6);
		drawn.clear();
		offspringRenderer.render(offspring, 1, 0.5f, (part, box) -> drawn.add(part));
		LycanrowOffspringEntity.Modellycanrowbabynew<?> offspringModel = (LycanrowOffspringEntity.Modellycanrowbabynew<?>) offspringRenderer.model;
		assertEquals(8, drawn.size());
		assertSame(offspringModel.body, drawn.get(0));
		assertEquals(swing, offspringModel.rightleg.field_78795_f, 1e-6);
		assertEquals(-swing, offspringModel.leftleg.field_78795_f, 1e-6);
	}

	@Test
	void strigaEffectsFollowHealthBands() {
		// Pairs by index with health: 35 gets no effect, 25 gets one, 20.5, 15 and 10.5 get both
		// at amplifier 0, and 5 gets both at amplifier 1. The Swamper only serves as a living
		// entity here; the LivingEntity stub does not clamp setHealth.
		String[] expected = {"60/0/false/true", "60/0/false/true 60/0/false/true", "60/1/false/true 60/1/false/true", "",
				"60/0/false/true 60/0/false/true", "60/0/false/true 60/0/false/true"};
		float[] health = {25, 15, 5, 35, 20.5f, 10.5f};
		for (int i = 0; i < health.length; i++) {
			LivingEntity entity = spawn(SwamperEntity.entity, world, 0);
			entity.setHealth(health[i]);
			StrigaOnEntityTickUpdateProcedure.executeProcedure(Collections.singletonMap("entity", entity));
			assertEquals(expected[i], effects(entity, Effects.field_76424_c, Effects.field_76420_g), "health " + health[i]);
		}
		// An empty map must only log and return, without throwing.
		StrigaOnEntityTickUpdateProcedure.executeProcedure(new HashMap<>());
	}

	@Test
	void networkMessagesReachTheirOwnConsumers() {
		ZmonstersModElements elements = ((ZmonstersMod) ModLoader.mod).elements;
		List<String> received = new ArrayList<>();
		// Two message classes share one channel, and each value must reach only the consumer
		// registered for its class, in send order. The Long codec narrows to int, which is exact
		// for 9.
		elements.addNetworkMessage(Integer.class, (message, buffer) -> buffer.writeInt(message), buffer -> buffer.readInt(),
				(message, context) -> received.add("int " + message));
		elements.addNetworkMessage(Long.class, (message, buffer) -> buffer.writeInt(message.intValue()), buffer -> (long) buffer.readInt(),
				(message, context) -> received.add("long " + message));
		ZmonstersMod.PACKET_HANDLER.sendToServer(7);
		ZmonstersMod.PACKET_HANDLER.sendToServer(9L);
		assertEquals("[int 7, long 9]", received.toString());
	}

	@Test
	void lycanrowOffspringChasesHitsWandersAndSpawnsOnTheClient() {
		// This offspring has its priority-1 goal tested as a chase: it stays idle with no target
		// and starts once the player is the attack target.
		MobEntity offspring = spawn(LycanrowOffspringEntity.entity, world, 0);
		assertEquals(1, offspring.field_70728_aV);
		Goal chase = goalAt(offspring.field_70714_bg, 1);
		MovementController move = offspring.func_70605_aq();
		PlayerEntity player = new PlayerEntity(world);
		player.setPosition(3.5, 0, 0);
		assertFalse(chase.func_75250_a());
		offspring.setAttackTarget(player);
		assertTrue(chase.func_75250_a());
		chase.func_75249_e();
		// 1.53 is the y that func_174824_e gives for a player 1.8 tall (1.8 × 0.85), so the move
		// target is the player's eye position.
		assertEquals("3.5 1.53", move.x + " " + (float) move.y);
		assertFalse(chase.func_75250_a());
		// At x 10 (squared distance 100) the target stays at 3.5, while 3.9 is followed, so ticks
		// only track a near target. At 0.5 the goal hits, and the 2 lost matches the offspring's
		// field_233823_f_ of 2.
		player.setPosition(10, 0, 0);
		chase.func_75246_d();
		assertEquals(3.5, move.x);
		player.setPosition(3.9, 0, 0);
		chase.func_75246_d();
		assertEquals(3.9, move.x);
		player.setPosition(0.5, 0, 0);
		chase.func_75246_d();
		assertEquals(18, player.func_110143_aJ());

		MobEntity walker = spawn(LycanrowOffspringEntity.entity, world, 100);
		Goal walk = goalAt(walker.field_70714_bg, 2);
		// shouldExecute on the priority-2 goal succeeds only by chance, so it is retried up to
		// 2000 times. The point it picks must lie within 16 blocks of (100, 0, 0) on each axis.
		for (int tries = 0; tries < 2000 && !walk.func_75250_a(); tries++);
		walk.func_75249_e();
		assertTrue(walker.func_70605_aq().func_75640_a());
		assertTrue(Math.abs(walker.func_70605_aq().x - 100) <= 16 && Math.abs(walker.func_70605_aq().y) <= 16 && Math.abs(walker.func_70605_aq().z) <= 16);

		// The mod entity returns a SpawnEntity message here, unlike the Entity stub's null.
		// customClientSpawn builds the client copy with the type's client factory at the message's
		// position, so x comes back as 100.
		FMLPlayMessages.SpawnEntity message = (FMLPlayMessages.SpawnEntity) walker.func_213297_N();
		LivingEntity client = (LivingEntity) message.type.customClientSpawn(message, new World(true));
		assertTrue(client instanceof LycanrowOffspringEntity.CustomEntity);
		assertSame(LycanrowOffspringEntity.entity, client.getType());
		assertEquals(100, client.func_226277_ct_());
	}

	@Test
	void swamperHasItsXpGoalsAndSounds() {
		SwamperEntity.CustomEntity swamper = spawn(SwamperEntity.entity, world, 0);
		// The Swamper gives 8 experience against the offspring's 1. Priority 2 is taken in the
		// target selector and left out of the goal selector.
		assertEquals(8, swamper.field_70728_aV);
		assertEquals("1 MeleeAttackGoal, 3 RandomWalkingGoal, 4 LookRandomlyGoal, 5 SwimGoal", goals(swamper.field_70714_bg));
		assertEquals("2 HurtByTargetGoal, 6 NearestAttackableTargetGoal", goals(swamper.field_70715_bh));
		assertEquals(new ResourceLocation("zmonsters_:swamperliving"), swamper.func_184639_G().getRegistryName());
		assertEquals(new ResourceLocation("zmonsters_:swamperhurt"), swamper.func_184601_bQ(DamageSource.field_76369_e).getRegistryName());
		assertEquals(new ResourceLocation("zmonsters_:swamperdeath"), swamper.func_184615_bR().getRegistryName());
	}

	@Test
	void swamperExplodesOnDeathOnTheServerOnly() {
		LivingEntity swamper = spawn(SwamperEntity.entity, world, 4);
		// 40 damage takes full health to exactly 0, so the death hook runs the dies procedure.
		// That gives one explosion at the Swamper's position (4, 0, 0) with strength 2, mode NONE
		// and no exploder. The same death in a World(true) gives none.
		swamper.func_70097_a(DamageSource.field_76369_e, 40);
		assertEquals(1, world.explosions.size());
		Explosion explosion = world.explosions.get(0);
		assertEquals("4.0 0.0 0.0 2.0 NONE", explosion.x + " " + explosion.y + " " + explosion.z + " " + explosion.strength + " " + explosion.mode);
		assertNull(explosion.exploder);
		World client = new World(true);
		spawn(SwamperEntity.entity, client, 0).func_70097_a(DamageSource.field_76369_e, 40);
		assertTrue(client.explosions.isEmpty());
	}

	@Test
	void collidingPlayersArePoisonedOrSlowed() {
		PlayerEntity player = new PlayerEntity(world);
		// Only the poison entry shows for the Swamper because slowness is absent. The offspring
		// case lists slowness first for the same reason.
		spawn(SwamperEntity.entity, world, 0).func_70100_b_(player);
		assertEquals("60/0/false/true", effects(player, Effects.field_76436_u, Effects.field_76421_d));
		PlayerEntity other = new PlayerEntity(world);
		spawn(LycanrowOffspringEntity.entity, world, 0).func_70100_b_(other);
		assertEquals("60/0/false/true", effects(other, Effects.field_76421_d, Effects.field_76436_u));
		SwamperPlayerCollidesWithThisEntityProcedure.executeProcedure(new HashMap<>());
	}

	@Test
	void swamperRefusesFallDamageButNotDrowning() {
		LivingEntity swamper = spawn(SwamperEntity.entity, world, 0);
		// The Swamper refuses field_76379_h: the call returns false and health stays at 40.
		// field_76369_e is accepted and takes 10 off, leaving 30.
		assertFalse(swamper.func_70097_a(DamageSource.field_76379_h, 10));
		assertEquals(40, swamper.func_110143_aJ());
		assertTrue(swamper.func_70097_a(DamageSource.field_76369_e, 10));
		assertEquals(30, swamper.func_110143_aJ());
	}
}
