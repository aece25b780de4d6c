/* Minecraft stand-in: a feature places blocks around an origin. */
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    protected Feature(Codec<FC> codec) {
    }

    /** Returns whether anything was placed. */
    public abstract boolean place(FeaturePlaceContext<FC> context);
}
