/*
 * Register here carries only the registry and the class of its entries.
 */
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends Event {
    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final Class<T> type;
        private final IForgeRegistry<T> registry;

        public Register(Class<T> type, IForgeRegistry<T> registry) {
            this.type = type;
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() { return registry; }

        public Class<T> getGenericType() { return type; }
    }
}
