package se.privaria.autumndropbackportunofficial.init;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;

/**
 * Gives the dappled forest its surface in the overworld.
 */
public class AutumnDropBackportUnofficialModBiomes {
    private static final ResourceKey<Biome> DAPPLED_FOREST = ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", "dappled_forest"));

    /**
     * When the server starts, hands each noise-based dimension's type to its generator settings,
     * so that their surfaceRule() can tell the overworld from the rest.
     */
    public static void load() {
        ServerLifecycleEvents.SERVER_STARTING.register(server -> {
            for (LevelStem stem : server.registryAccess().lookupOrThrow(Registries.LEVEL_STEM)) {
                if (stem.generator() instanceof NoiseBasedChunkGenerator generator) {
                    ((AutumnDropBackportUnofficialModNoiseGeneratorSettings) (Object) generator.generatorSettings().value()).setautumn_drop_backport_unofficialDimensionTypeReference(stem.type());
                }
            }
        });
    }

    /**
     * In the overworld, grass block on the floor and dirt under it in the dappled forest come
     * first, then the original rules. Any other dimension keeps the original rules.
     */
    public static SurfaceRules.RuleSource adaptSurfaceRule(SurfaceRules.RuleSource original, Holder<DimensionType> dimensionType) {
        if (!dimensionType.is(BuiltinDimensionTypes.OVERWORLD)) {
            return original;
        }
        return SurfaceRules.sequence(SurfaceRules.ifTrue(SurfaceRules.isBiome(DAPPLED_FOREST), SurfaceRules.sequence(
                SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, SurfaceRules.state(Blocks.GRASS_BLOCK.defaultBlockState())),
                SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR, SurfaceRules.state(Blocks.DIRT.defaultBlockState())))), original);
    }

    /**
     * Implemented on NoiseGeneratorSettings by NoiseGeneratorSettingsMixin.
     */
    public interface AutumnDropBackportUnofficialModNoiseGeneratorSettings {
        void setautumn_drop_backport_unofficialDimensionTypeReference(Holder<DimensionType> dimensionType);
    }
}
