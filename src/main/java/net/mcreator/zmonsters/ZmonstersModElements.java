/*
 * Discovers and sets up this mod's elements and sounds when constructed. The constructor first
 * fills the static sound map. It then scans the mod file's annotation data for classes tagged with
 * ModElement.Tag and builds one instance of each, passing itself in. Finally it sorts the
 * instances by sortid and runs each one's initElements hook in that order. The remaining methods
 * register the collected sounds on a registry event, give network messages sequential ids, and
 * hand out the shared block, item, entity and enchantment lists.
 */
package net.mcreator.zmonsters;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ZmonstersModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	/**
	 * Static and shared by all instances, so every construction puts the same keys again; HashMap
	 * replaces the value for an existing key, so the map keeps one entry per name. Its iteration
	 * order, which registerSounds follows, is unspecified.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	public ZmonstersModElements() {
		// Each entry uses the same ResourceLocation as both the key and the SoundEvent's own name,
		// under the namespace that the scan also uses as the mod id.
		sounds.put(new ResourceLocation("zmonsters_", "strigadeath"), new SoundEvent(new ResourceLocation("zmonsters_", "strigadeath")));
		sounds.put(new ResourceLocation("zmonsters_", "strigahurt"), new SoundEvent(new ResourceLocation("zmonsters_", "strigahurt")));
		sounds.put(new ResourceLocation("zmonsters_", "strigaliving"), new SoundEvent(new ResourceLocation("zmonsters_", "strigaliving")));
		sounds.put(new ResourceLocation("zmonsters_", "strigasummon"), new SoundEvent(new ResourceLocation("zmonsters_", "strigasummon")));
		sounds.put(new ResourceLocation("zmonsters_", "lycanrowliving"), new SoundEvent(new ResourceLocation("zmonsters_", "lycanrowliving")));
		sounds.put(new ResourceLocation("zmonsters_", "lycanrowscream"), new SoundEvent(new ResourceLocation("zmonsters_", "lycanrowscream")));
		sounds.put(new ResourceLocation("zmonsters_", "lycanrowbabyhurt"), new SoundEvent(new ResourceLocation("zmonsters_", "lycanrowbabyhurt")));
		sounds.put(new ResourceLocation("zmonsters_", "lycanrowbabyliving"), new SoundEvent(new ResourceLocation("zmonsters_", "lycanrowbabyliving")));
		sounds.put(new ResourceLocation("zmonsters_", "humanspiderdeath"), new SoundEvent(new ResourceLocation("zmonsters_", "humanspiderdeath")));
		sounds.put(new ResourceLocation("zmonsters_", "humanspiderhurt"), new SoundEvent(new ResourceLocation("zmonsters_", "humanspiderhurt")));
		sounds.put(new ResourceLocation("zmonsters_", "humanspiderliving"), new SoundEvent(new ResourceLocation("zmonsters_", "humanspiderliving")));
		sounds.put(new ResourceLocation("zmonsters_", "humanspiderscream"), new SoundEvent(new ResourceLocation("zmonsters_", "humanspiderscream")));
		sounds.put(new ResourceLocation("zmonsters_", "botchlingliving"), new SoundEvent(new ResourceLocation("zmonsters_", "botchlingliving")));
		sounds.put(new ResourceLocation("zmonsters_", "transformedbotchlinghurt"), new SoundEvent(new ResourceLocation("zmonsters_", "transformedbotchlinghurt")));
		sounds.put(new ResourceLocation("zmonsters_", "transformedbotchlingliving"), new SoundEvent(new ResourceLocation("zmonsters_", "transformedbotchlingliving")));
		sounds.put(new ResourceLocation("zmonsters_", "anomaly1"), new SoundEvent(new ResourceLocation("zmonsters_", "anomaly1")));
		sounds.put(new ResourceLocation("zmonsters_", "anomaly2"), new SoundEvent(new ResourceLocation("zmonsters_", "anomaly2")));
		sounds.put(new ResourceLocation("zmonsters_", "anomaly3"), new SoundEvent(new ResourceLocation("zmonsters_", "anomaly3")));
		sounds.put(new ResourceLocation("zmonsters_", "anomaly4"), new SoundEvent(new ResourceLocation("zmonsters_", "anomaly4")));
		sounds.put(new ResourceLocation("zmonsters_", "anomaly5"), new SoundEvent(new ResourceLocation("zmonsters_", "anomaly5")));
		sounds.put(new ResourceLocation("zmonsters_", "anomaly6"), new SoundEvent(new ResourceLocation("zmonsters_", "anomaly6")));
		sounds.put(new ResourceLocation("zmonsters_", "anomaly7"), new SoundEvent(new ResourceLocation("zmonsters_", "anomaly7")));
		sounds.put(new ResourceLocation("zmonsters_", "anomaly8"), new SoundEvent(new ResourceLocation("zmonsters_", "anomaly8")));
		sounds.put(new ResourceLocation("zmonsters_", "anomaly9"), new SoundEvent(new ResourceLocation("zmonsters_", "anomaly9")));
		sounds.put(new ResourceLocation("zmonsters_", "anomaly10"), new SoundEvent(new ResourceLocation("zmonsters_", "anomaly10")));
		sounds.put(new ResourceLocation("zmonsters_", "anomaly11"), new SoundEvent(new ResourceLocation("zmonsters_", "anomaly11")));
		sounds.put(new ResourceLocation("zmonsters_", "anomaly12"), new SoundEvent(new ResourceLocation("zmonsters_", "anomaly12")));
		sounds.put(new ResourceLocation("zmonsters_", "swamperliving"), new SoundEvent(new ResourceLocation("zmonsters_", "swamperliving")));
		sounds.put(new ResourceLocation("zmonsters_", "swamperhurt"), new SoundEvent(new ResourceLocation("zmonsters_", "swamperhurt")));
		sounds.put(new ResourceLocation("zmonsters_", "swamperdeath"), new SoundEvent(new ResourceLocation("zmonsters_", "swamperdeath")));
		sounds.put(new ResourceLocation("zmonsters_", "housebaneliving"), new SoundEvent(new ResourceLocation("zmonsters_", "housebaneliving")));
		sounds.put(new ResourceLocation("zmonsters_", "housebanehurt"), new SoundEvent(new ResourceLocation("zmonsters_", "housebanehurt")));
		sounds.put(new ResourceLocation("zmonsters_", "housebanedeath"), new SoundEvent(new ResourceLocation("zmonsters_", "housebanedeath")));
		// Any exception in the lookup, the class loading or the construction ends the whole scan.
		// Elements added before it stay in the list, the stack trace is printed, and construction
		// goes on to sorting with what was collected.
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("zmonsters_").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// The scan data names annotation types without loading them, so the Tag annotation
				// is matched by comparing fully qualified class names.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// Loads the tagged class by name, which also runs its static initializers.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only classes whose direct superclass is ModElement are kept; a class
					// extending a ModElement subclass is skipped. The class needs a public
					// constructor whose single parameter type is exactly this object's runtime
					// class, otherwise getConstructor throws and the catch below ends the scan.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Ascending by sortid, e.g. elements with sortids 5, 1, 3 end up in the order 1, 3, 5. The
		// sort is stable, so equal sortids keep the order in which the annotation set was
		// iterated.
		Collections.sort(elements);
		// Runs after sorting so each element's hook runs in sortid order, lowest first.
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Sets each SoundEvent's registry name to its map key before registering it, so it must be
	 * handed the SoundEvent registry event. Every entry in the static map is registered, including
	 * entries put there by any earlier instance.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * The id for the next registered message; it starts at 0 and goes up by one per call.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The first call registers its message type under id 0, the next under 1, and so on. The
		// id a type gets therefore depends only on the order of the addNetworkMessage calls.
		ZmonstersMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * This getter and the three after it return the live lists, so anything a caller adds or
	 * removes changes this object's state.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}

	/**
	 * Base class for the elements found by the scan. It holds the owning ZmonstersModElements and
	 * a sort key, and its lifecycle hooks do nothing unless a subclass overrides them.
	 */
	public static class ModElement implements Comparable<ModElement> {
		protected final ZmonstersModElements elements;
		protected final int sortid;

		public ModElement(ZmonstersModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * The owner's constructor calls this once on every scanned element, in ascending sortid
		 * order.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * Present only in the client distribution, so it may use client-only classes.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The difference of the two keys decides the order: sortid 2 against 7 gives -5, so
			// the element with 2 sorts first. Equal keys give 0.
			return this.sortid - other.sortid;
		}

		/**
		 * Marker with no members; the owner's constructor finds classes carrying it by reading the
		 * mod file's scan data.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
	}
}
