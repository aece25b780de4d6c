/*
 * A configuration record for StructureFeature that carries only the identifier of the template.
 */
package se.privaria.autumndropbackportunofficial.world.features.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Names the structure template to place, read from {"structure": "namespace:path"}.
 */
public record StructureFeatureConfiguration(Identifier structure) implements FeatureConfiguration {
    /**
     * xmap wraps the decoded identifier in the record and unwraps it again on encode. Decoding
     * fails if the structure field is missing or does not parse as an identifier.
     */
    public static final Codec<StructureFeatureConfiguration> CODEC = Identifier.CODEC.fieldOf("structure").xmap(StructureFeatureConfiguration::new, StructureFeatureConfiguration::structure);
}
