// Stand-in for Forge's RegistryEvent: Register is posted once for each registry.
package net.minecraftforge.event;

import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class RegistryEvent<T extends ForgeRegistryEntry<T>> {
	private final ForgeRegistry<T> registry;

	RegistryEvent(ForgeRegistry<T> registry) {
		this.registry = registry;
	}

	public Class<?> getGenericType() {
		return registry.type;
	}

	public static class Register<T extends ForgeRegistryEntry<T>> extends RegistryEvent<T> {
		public Register(ForgeRegistry<T> registry) {
			super(registry);
		}

		public ForgeRegistry<T> getRegistry() {
			return super.registry;
		}
	}
}
