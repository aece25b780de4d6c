/*
 * Registers three world-generation features in the mod's namespace. For each one, it tells the
 * biome modification API to add the placed feature of the same id to the selected biomes at the
 * given generation step. The red bush uses the stock vegetation patch feature with its own codec,
 * so its shape comes entirely from configuration data, while the other two use custom feature
 * classes. Each biome predicate comes from a static field on a related class.
 */
package se.privaria.autumndropbackportunofficial.init;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.VegetationPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.VegetationPatchConfiguration;

import se.privaria.autumndropbackportunofficial.block.RedBushBlock;
import se.privaria.autumndropbackportunofficial.world.features.DappledForestUndergrowthFeatureFeature;
import se.privaria.autumndropbackportunofficial.world.features.PoplarTreeChainFeature;

public class AutumnDropBackportUnofficialModFeatures {
    public static void load() {
        register("red_bush", new VegetationPatchFeature(VegetationPatchConfiguration.CODEC), RedBushBlock.GENERATE_BIOMES, GenerationStep.Decoration.VEGETAL_DECORATION);
        // The tree chain and the undergrowth go in at the surface structures step, not the vegetal
        // decoration step that the red bush uses.
        register("poplar_tree_chain", new PoplarTreeChainFeature(), PoplarTreeChainFeature.GENERATE_BIOMES, GenerationStep.Decoration.SURFACE_STRUCTURES);
        register("dappled_forest_undergrowth_feature", new DappledForestUndergrowthFeatureFeature(), DappledForestUndergrowthFeatureFeature.GENERATE_BIOMES, GenerationStep.Decoration.SURFACE_STRUCTURES);
    }

    /**
     * The placed-feature key reuses registryname. For example, "red_bush" points the biome hook at
     * autumn_drop_backport_unofficial:red_bush, so renaming the feature here without renaming the
     * placed feature breaks the link between them.
     */
    private static void register(String registryname, Feature<?> feature, Predicate<BiomeSelectionContext> biomes, GenerationStep.Decoration stage) {
        register(registryname, feature);
        BiomeModifications.addFeature(biomes, stage, ResourceKey.create(Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", registryname)));
    }

    private static void register(String registryname, Feature<?> feature) {
        Registry.register(BuiltInRegistries.FEATURE, Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", registryname), feature);
    }
}
