/* Minecraft stand-in: the server's registries. */
package net.minecraft.core;

import java.util.List;

import net.minecraft.resources.ResourceKey;

public record RegistryAccess(List<Registry<?>> registries) {
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        // A missing registry throws NoSuchElementException here; the host throws
        // IllegalStateException.
        return (Registry<T>) registries.stream().filter(r -> r.key().equals(key)).findFirst().orElseThrow();
    }
}
