/*
 * Checks the mod's world generation on the server that StandInLoader.start returns once for the
 * class: features placed into fresh levels, the biome feature additions and the overworld surface
 * rule. place looks up a feature under the mod's namespace and runs it with a fixed seed. placed
 * and on then inspect what landed in the level's block map and what each block stands on.
 * Templates the features copy are first filled from a small scratch level through the server's
 * structure manager, so a test controls the exact shape placed.
 */
package se.privaria.autumndropbackportunofficial;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModBlocks;
import se.privaria.autumndropbackportunofficial.world.features.configurations.StructureFeatureConfiguration;

class WorldGenTest {
    /**
     * The trailing colon lets a path appended to it form a full identifier, such as
     * autumn_drop_backport_unofficial:ruin.
     */
    private static final String MOD = "autumn_drop_backport_unofficial:";

    private static MinecraftServer server;

    @BeforeAll
    static void start() throws Exception {
        server = StandInLoader.start();
    }

    /** A level of grass blocks at y 0 over three chunks each way, from -16 to 31. */
    private static ServerLevel grassFloor() {
        ServerLevel level = new ServerLevel(server);
        // x and z from -16 to 31 span chunks -1, 0 and 1 (-16 >> 4 = -1, 31 >> 4 = 1), so the
        // poplar test can tell blocks in chunk 1 from untouched grass around it.
        for (int x = -16; x < 32; x++) {
            for (int z = -16; z < 32; z++) {
                level.setBlock(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState(), 2);
            }
        }
        return level;
    }

    @SuppressWarnings("unchecked")
    private static <FC extends FeatureConfiguration> void place(String feature, ServerLevel level, BlockPos origin, FC config) {
        // The registry holds features of unknown config type, so the cast is unchecked;
        // orElseThrow fails the test when the id was never registered.
        Feature<FC> registered = (Feature<FC>) BuiltInRegistries.FEATURE.getOptional(Identifier.parse(MOD + feature)).orElseThrow();
        // Seed 42 gives the same random choices on every run, and a feature that reports nothing
        // placed fails here.
        assertTrue(registered.place(new FeaturePlaceContext<>(level, RandomSource.create(42), origin, config)));
    }

    private static Map<BlockPos, BlockState> placed(ServerLevel level, Block block) {
        return level.blocks.entrySet().stream().filter(e -> e.getValue().is(block)).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private static boolean on(ServerLevel level, BlockPos pos, Block... ground) {
        return List.of(ground).contains(level.getBlockState(pos.below()).getBlock());
    }

    @Test
    void undergrowthPlacesCoarseDirtShortGrassMushroomsAndFallenPoplarLogs() {
        ServerLevel level = grassFloor();
        place("dappled_forest_undergrowth_feature", level, new BlockPos(0, 1, 0), NoneFeatureConfiguration.INSTANCE);
        assertFalse(placed(level, Blocks.COARSE_DIRT).isEmpty());
        assertFalse(placed(level, Blocks.SHORT_GRASS).isEmpty());
        // Each short grass must sit on grass or coarse dirt, and each brown mushroom on a block
        // that renders solid.
        placed(level, Blocks.SHORT_GRASS).keySet().forEach(pos -> assertTrue(on(level, pos, Blocks.GRASS_BLOCK, Blocks.COARSE_DIRT)));
        placed(level, Blocks.BROWN_MUSHROOM).keySet().forEach(pos -> assertTrue(level.getBlockState(pos.below()).isSolidRender()));
        Map<BlockPos, BlockState> logs = placed(level, AutumnDropBackportUnofficialModBlocks.POPLAR_LOG);
        assertFalse(logs.isEmpty());
        logs.forEach((pos, state) -> {
            // Fallen logs lie flat, with axis X or Z and never the upright Y.
            assertTrue(List.of(Direction.Axis.X, Direction.Axis.Z).contains(state.getValue(BlockStateProperties.AXIS)));
            assertTrue(level.getBlockState(pos.below()).isSolidRender());
        });
    }

    @Test
    void poplarTreeChainRecoloursTemplateLeavesAndLaysLitterWithinItsChunk() {
        ServerLevel scratch = new ServerLevel(server);
        // The scratch tree is a four-block oak trunk at x 1, z 1, with oak leaves on both sides of
        // its top log and one leaf above it.
        for (int y = 0; y < 4; y++) {
            scratch.setBlock(new BlockPos(1, y, 1), Blocks.OAK_LOG.defaultBlockState(), 2);
        }
        for (BlockPos leaf : List.of(new BlockPos(0, 3, 1), new BlockPos(2, 3, 1), new BlockPos(1, 4, 1))) {
            scratch.setBlock(leaf, Blocks.OAK_LEAVES.defaultBlockState(), 2);
        }
        for (String template : List.of("poplar_large", "poplar_small")) {
            // Both templates take the same 3 by 5 by 3 box from the origin, covering x and z 0 to
            // 2 and y 0 to 4, so whichever one the chain uses copies this tree.
            server.getStructureManager().getOrCreate(Identifier.parse(MOD + template)).fillFromWorld(scratch, new BlockPos(0, 0, 0), new Vec3i(3, 5, 3));
        }
        ServerLevel level = grassFloor();
        // (16, 1, 16) is the lowest corner of chunk (1, 1), one block above the grass floor.
        place("poplar_tree_chain", level, new BlockPos(16, 1, 16), NoneFeatureConfiguration.INSTANCE);
        // Every oak leaf from the template must have been swapped, and at least one of the three
        // poplar leaf colours must appear.
        assertTrue(placed(level, Blocks.OAK_LEAVES).isEmpty());
        assertFalse(placed(level, AutumnDropBackportUnofficialModBlocks.POPLAR_LEAVES_RED).isEmpty()
                && placed(level, AutumnDropBackportUnofficialModBlocks.POPLAR_LEAVES_ORANGE).isEmpty()
                && placed(level, AutumnDropBackportUnofficialModBlocks.POPLAR_LEAVES_YELLOW).isEmpty());
        assertFalse(placed(level, Blocks.OAK_LOG).isEmpty());
        placed(level, Blocks.OAK_LOG).keySet().forEach(pos -> assertTrue(on(level, pos, Blocks.GRASS_BLOCK, Blocks.OAK_LOG)));
        Map<BlockPos, BlockState> litter = placed(level, Blocks.LEAF_LITTER);
        assertFalse(litter.isEmpty());
        litter.keySet().forEach(pos -> assertTrue(on(level, pos, Blocks.GRASS_BLOCK)));
        // && binds before ||, so each block must lie in chunk (1, 1), where x and z run 16 to 31,
        // or be grass at y 0. For example, grass at x 15 passes, but litter there fails, since 15
        // >> 4 is 0.
        level.blocks.forEach((pos, state) -> assertTrue(pos.getX() >> 4 == 1 && pos.getZ() >> 4 == 1 || pos.getY() == 0 && state.is(Blocks.GRASS_BLOCK)));
    }

    @Test
    void dappledForestGetsEachPlacedFeatureAtItsStepAndEachHasItsDataFile() {
        StandInLoader.checkPlacedFeatures();
        ResourceKey<Biome> dappledForest = ResourceKey.create(Registries.BIOME, Identifier.parse(MOD + "dappled_forest"));
        ResourceKey<Biome> plains = ResourceKey.create(Registries.BIOME, Identifier.parse("plains"));
        // peek asserts, for each addition as it is collected, that its selector accepts the
        // dappled forest and rejects plains. The lambdas serve as BiomeSelectionContext, whose
        // only method returns the biome key. toMap throws if one placed feature was added twice.
        Map<String, GenerationStep.Decoration> steps = BiomeModifications.ADDED_FEATURES.stream()
                .peek(addition -> assertTrue(addition.selector().test(() -> dappledForest) && !addition.selector().test(() -> plains)))
                .collect(Collectors.toMap(addition -> addition.placedFeature().identifier().toString(), BiomeModifications.FeatureAddition::step));
        assertEquals(Map.of(MOD + "red_bush", GenerationStep.Decoration.VEGETAL_DECORATION, MOD + "poplar_tree_chain", GenerationStep.Decoration.SURFACE_STRUCTURES,
                MOD + "dappled_forest_undergrowth_feature", GenerationStep.Decoration.SURFACE_STRUCTURES, MOD + "red_shrub_patch", GenerationStep.Decoration.VEGETAL_DECORATION), steps);
    }

    @Test
    void structureFeaturePlacesItsTemplateAtTheOrigin() {
        ServerLevel scratch = new ServerLevel(server);
        scratch.setBlock(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState(), 2);
        scratch.setBlock(new BlockPos(1, 1, 0), Blocks.OAK_LOG.defaultBlockState(), 2);
        // The 2 by 2 by 1 box holds the stone at its corner and the log one up and one east; its
        // other two cells are empty.
        server.getStructureManager().getOrCreate(Identifier.parse(MOD + "ruin")).fillFromWorld(scratch, new BlockPos(0, 0, 0), new Vec3i(2, 2, 1));
        ServerLevel level = new ServerLevel(server);
        // The config is decoded from a map, as it would be read from JSON, naming the template by
        // its full id.
        place("structure_feature", level, new BlockPos(5, 10, 5), StructureFeatureConfiguration.CODEC.decode(Map.of("structure", MOD + "ruin")));
        // Each template position is shifted by the origin: (0,0,0) becomes (5,10,5) and (1,1,0)
        // becomes (6,11,5). Exact equality means the empty cells wrote nothing.
        assertEquals(Map.of(new BlockPos(5, 10, 5), Blocks.STONE.defaultBlockState(), new BlockPos(6, 11, 5), Blocks.OAK_LOG.defaultBlockState()), level.blocks);
    }

    @Test
    void overworldSurfaceRuleStartsWithTheDappledForestRuleAndTheNetherKeepsItsOwn() {
        List<SurfaceRules.RuleSource> rules = new ArrayList<>();
        for (LevelStem stem : server.registryAccess().<LevelStem>lookupOrThrow(Registries.LEVEL_STEM)) {
            // Every stem that start builds has a noise-based generator, so the cast holds; rules
            // are collected in the registry's iteration order, overworld first.
            rules.add(((NoiseBasedChunkGenerator) stem.generator()).generatorSettings().value().surfaceRule());
        }
        SurfaceRules.RuleSource dappledForest = SurfaceRules.ifTrue(SurfaceRules.isBiome(ResourceKey.create(Registries.BIOME, Identifier.parse(MOD + "dappled_forest"))), SurfaceRules.sequence(
                SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, SurfaceRules.state(Blocks.GRASS_BLOCK.defaultBlockState())),
                SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR, SurfaceRules.state(Blocks.DIRT.defaultBlockState()))));
        // The overworld's rule must be a sequence that tries the dappled forest rule before the
        // original, so that biome gets grass on the floor and dirt below before stone is reached.
        // The nether's rule must stay the original.
        assertEquals(List.of(SurfaceRules.sequence(dappledForest, StandInLoader.ORIGINAL_SURFACE_RULE), StandInLoader.ORIGINAL_SURFACE_RULE), rules);
    }
}
