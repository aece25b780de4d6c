/*
 * Decorates the 16×16 area starting at the origin in four passes that run in order: coarse dirt
 * patches, short grass, brown mushrooms, then one or two fallen logs. Every pass picks its spots
 * through getRandomSurfacePos, which returns the cell just above the first grass or coarse dirt in
 * a random column. The dirt pass runs first, so the later grass and log passes can also use the
 * coarse dirt it creates. The log block is looked up once and kept in a static field that all
 * instances share.
 */
package se.privaria.autumndropbackportunofficial.world.features;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class DappledForestUndergrowthFeatureFeature extends Feature<NoneFeatureConfiguration> {
    // Cache for the poplar log to avoid registry lookups in loops
    private static Block cachedPoplarLog = null;

    // --- Biome Designation ---
    public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors
            .includeByKey(ResourceKey.create(Registries.BIOME,
                    Identifier.parse("autumn_drop_backport_unofficial:dappled_forest")));

    /**
     * The feature takes no settings, so it is built with the empty-configuration codec.
     */
    public DappledForestUndergrowthFeatureFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        ServerLevelAccessor world = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();

        // --- 1. Generate Randomized Dirt Patches ---
        // Several small patches instead of one big circle
        for (int i = 0; i < 4; i++) {
            // Each patch gets its own random centre. That centre is the air cell above the ground,
            // so the scan below starts two blocks higher.
            BlockPos center = getRandomSurfacePos(world, origin, random);

            // Randomize radius between 2 and 4
            int radius = 2 + random.nextInt(3);

            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    // Keeps only cells inside the circle. With radius 3, offset (2,2) gives 8 ≤ 9
                    // and is kept, while (3,1) gives 10 and is dropped.
                    if (dx * dx + dz * dz <= radius * radius) {
                        if (random.nextFloat() < 0.8F) { // 80% fill for organic shape
                            BlockPos p = center.offset(dx, 0, dz);
                            // Scan down from slightly above to the first grass block and turn it into coarse dirt
                            BlockPos.MutableBlockPos mut = new BlockPos.MutableBlockPos(p.getX(), p.getY() + 2,
                                    p.getZ());

                            // Every cell uses the patch centre's height, not its own surface, so
                            // on uneven ground the scan walks down until it finds grass. A cell
                            // with no grass below reaches Y -64 and changes nothing.
                            while (mut.getY() > -64) {
                                if (world.getBlockState(mut.below()).is(Blocks.GRASS_BLOCK)) {
                                    // Flag 2 sends the change to clients without notifying
                                    // neighbouring blocks.
                                    world.setBlock(mut.below(), Blocks.COARSE_DIRT.defaultBlockState(), 2);
                                    break;
                                }
                                mut.move(Direction.DOWN);
                            }
                        }
                    }
                }
            }
        }

        // --- 2. Undergrowth Scatter Logic ---
        // Generate a natural looking layer of vegetation
        for (int i = 0; i < 80; i++) {
            BlockPos pos = getRandomSurfacePos(world, origin, random);

            // Rejects spots that an earlier pass has already filled. It also rejects columns where
            // the surface scan found no grass or coarse dirt and stopped at Y -64.
            if (world.isEmptyBlock(pos) && (world.getBlockState(pos.below()).is(Blocks.GRASS_BLOCK) ||
                    world.getBlockState(pos.below()).is(Blocks.COARSE_DIRT))) {

                // Short grass on grass blocks or coarse dirt
                world.setBlock(pos, Blocks.SHORT_GRASS.defaultBlockState(), 2);
            }
        }

        // --- 3. Mushroom Scatter ---
        // Occasional brown mushrooms (requires a solid block below)
        for (int i = 0; i < 20; i++) {
            BlockPos pos = getRandomSurfacePos(world, origin, random);
            // Unlike the grass pass, this uses a full solid render test rather than a block list.
            // Grass and coarse dirt both pass it.
            if (world.isEmptyBlock(pos) && world.getBlockState(pos.below()).isSolidRender()) {
                world.setBlock(pos, Blocks.BROWN_MUSHROOM.defaultBlockState(), 2);
            }
        }

        // --- 4. Cluttering Fallen Trunks (Detailed) ---
        if (cachedPoplarLog == null) {
            // The block is resolved on first use. If the poplar log is not registered, oak logs
            // are placed instead.
            cachedPoplarLog = BuiltInRegistries.BLOCK.getOptional(Identifier.parse("autumn_drop_backport_unofficial:poplar_log")).orElse(Blocks.OAK_LOG);
        }

        // 60% of calls place one log and the rest place two.
        int logsToSpawn = random.nextFloat() < 0.6F ? 1 : 2;

        for (int i = 0; i < logsToSpawn; i++) {
            BlockPos pos = getRandomSurfacePos(world, origin, random);

            // Only the starting cell must sit on grass or coarse dirt. Later segments just need a
            // solid block beneath them.
            if (world.isEmptyBlock(pos) && (world.getBlockState(pos.below()).is(Blocks.GRASS_BLOCK) ||
                    world.getBlockState(pos.below()).is(Blocks.COARSE_DIRT))) {

                int logLength = 3 + random.nextInt(3); // Length 3-5
                Direction.Axis axis = random.nextBoolean() ? Direction.Axis.X : Direction.Axis.Z;

                // Calculate state once, increment position
                BlockState logState = cachedPoplarLog.defaultBlockState().setValue(BlockStateProperties.AXIS, axis);

                for (int l = 0; l < logLength; l++) {
                    // Along X the log extends east and along Z it extends south, always in the
                    // positive direction. For example, length 4 on Z from z=5 covers z 5 to 8.
                    BlockPos logPos = (axis == Direction.Axis.X) ? pos.east(l) : pos.south(l);

                    // A blocked or unsupported segment is skipped rather than ending the log, so a
                    // log can have gaps. Only placed segments can carry a mushroom.
                    if (world.isEmptyBlock(logPos) && world.getBlockState(logPos.below()).isSolidRender()) {
                        world.setBlock(logPos, logState, 2);

                        // 20% chance per segment to have a mushroom growing on it
                        if (random.nextFloat() < 0.2F && world.isEmptyBlock(logPos.above())) {
                            world.setBlock(logPos.above(), Blocks.BROWN_MUSHROOM.defaultBlockState(), 2);
                        }
                    }
                }
            }
        }

        // Reports success whether or not anything was placed.
        return true;
    }

    /**
     * Picks x and z from origin to origin+15 and starts at the world-generation surface heightmap.
     * It then walks down until the block below is grass or coarse dirt, which skips any leaves or
     * logs above the ground. If neither is found, the position stops at Y -64 and is still
     * returned.
     */
    private BlockPos getRandomSurfacePos(ServerLevelAccessor world, BlockPos origin, RandomSource random) {
        int x = origin.getX() + random.nextInt(16);
        int z = origin.getZ() + random.nextInt(16);
        int y = world.getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, z);

        // Use MutableBlockPos to avoid creating many intermediate objects
        BlockPos.MutableBlockPos mutPos = new BlockPos.MutableBlockPos(x, y, z);

        while (mutPos.getY() > -64) {
            // Stop once the block below is grass or coarse dirt
            Block blockBelow = world.getBlockState(mutPos.below()).getBlock();

            if (blockBelow == Blocks.GRASS_BLOCK || blockBelow == Blocks.COARSE_DIRT) {
                break;
            }
            mutPos.move(Direction.DOWN);
        }
        return mutPos.immutable();
    }
}
