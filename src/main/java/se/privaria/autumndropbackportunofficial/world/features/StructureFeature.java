/*
 * A worldgen feature that looks up the structure template named by its configuration and places it
 * at the placement origin. The codec given to the constructor turns a feature's JSON into a
 * StructureFeatureConfiguration.
 */
package se.privaria.autumndropbackportunofficial.world.features;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import se.privaria.autumndropbackportunofficial.world.features.configurations.StructureFeatureConfiguration;

/**
 * Places the configured structure template with its lowest corner at the origin.
 */
public class StructureFeature extends Feature<StructureFeatureConfiguration> {
    public StructureFeature(Codec<StructureFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<StructureFeatureConfiguration> context) {
        // getOrCreate returns a new empty template when none exists under that identifier, so a
        // missing name does not throw here.
        StructureTemplate template = context.level().getLevel().getStructureManager().getOrCreate(context.config().structure());
        // The origin serves as both the position and the pivot, and the default settings apply no
        // rotation or mirror. Flag 2 sends block changes to clients; the result says whether
        // anything was placed.
        return template.placeInWorld(context.level(), context.origin(), context.origin(), new StructurePlaceSettings(), context.random(), 2);
    }
}
