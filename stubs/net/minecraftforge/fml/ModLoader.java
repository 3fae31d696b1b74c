// Stand-in for Forge's mod loading: finds the mod in its own classes, constructs it and posts the loading events in Forge's order.
package net.minecraftforge.fml;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.objectweb.asm.Type;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class ModLoader {
	public static final List<ForgeRegistry<?>> REGISTRIES = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
			ForgeRegistries.ENCHANTMENTS, ForgeRegistries.SOUND_EVENTS);
	public static final EntityRendererManager RENDER_MANAGER = new EntityRendererManager();
	public static final Map<ResourceLocation, BiomeLoadingEvent> BIOMES = new LinkedHashMap<>();
	public static String modId;
	public static Object mod;

	public static synchronized void load() throws Exception {
		if (mod != null)
			return;
		Configurator.setRootLevel(Level.INFO);
		Path root = Paths.get(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		// Takes only the first modId in mods.toml; Forge loads every mod the file declares.
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"")
				.matcher(new String(Files.readAllBytes(root.resolve("META-INF/mods.toml")), StandardCharsets.UTF_8));
		if (!id.find())
			throw new IllegalStateException("No modId in META-INF/mods.toml");
		modId = id.group(1);
		ModFileScanData scanData = new ModFileScanData(root);
		ModList.get().addModFile(modId, scanData);
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
			if (!annotation.getAnnotationType().equals(Type.getType(Mod.class)))
				continue;
			Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
			if (modClass.getAnnotation(Mod.class).value().equals(modId))
				mod = modClass.getConstructor().newInstance();
		}
		if (mod == null)
			throw new IllegalStateException("No @Mod class for " + modId);
		EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Register is posted for these five registries only; Forge posts it for every registry.
		for (ForgeRegistry<?> registry : REGISTRIES)
			modBus.post(new RegistryEvent.Register<>(registry));
		modBus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.runAll();
		modBus.post(new ModelRegistryEvent());
		modBus.post(new FMLClientSetupEvent());
		RenderingRegistry.FACTORIES.forEach((type, factory) -> RENDER_MANAGER.renderers.put(type, factory.apply(RENDER_MANAGER)));
		// BiomeLoadingEvent goes to these eight biomes only; Forge posts it for every biome
		// loaded.
		for (String biome : new String[] {"swamp", "jungle", "dark_forest", "jungle_hills", "swamp_hills", "dark_forest_hills", "plains", "desert"}) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
			MinecraftForge.EVENT_BUS.post(event);
			BIOMES.put(event.getName(), event);
		}
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
	}

	public static void main(String[] args) throws Exception {
		load();
		for (ForgeRegistry<?> registry : REGISTRIES) {
			System.out.println(registry.type.getSimpleName() + " registry: " + registry.getValues().size() + " entries");
			registry.getValues().forEach(entry -> System.out.println("  " + entry.getRegistryName()));
		}
		BIOMES.forEach((biome, event) -> event.getSpawns().getSpawner(EntityClassification.MONSTER).forEach(spawn -> System.out.println(
				"Monster spawn in " + biome + ": " + spawn.type.getRegistryName() + " weight " + spawn.weight + ", " + spawn.minCount + " to " + spawn.maxCount)));
		RENDER_MANAGER.renderers.forEach((type, renderer) -> System.out.println("Renderer for " + type.getRegistryName() + ": "
				+ renderer.model.getClass().getSimpleName()));
	}
}
