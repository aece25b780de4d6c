/* Minecraft stand-in: a value with the key it was registered under, if any. */
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public record Holder<T>(ResourceKey<T> key, T value) {
    public boolean is(ResourceKey<T> other) {
        return other.equals(key);
    }
}
