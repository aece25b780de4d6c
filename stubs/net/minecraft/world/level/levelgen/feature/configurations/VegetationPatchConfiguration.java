/* Minecraft stand-in: a shell; the host decodes these. */
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public final class VegetationPatchConfiguration implements FeatureConfiguration {
    public static final Codec<VegetationPatchConfiguration> CODEC = input -> {
        // Throws when called, while Minecraft's codec decodes.
        throw new UnsupportedOperationException("vegetation patch configurations are decoded by the host");
    };
}
