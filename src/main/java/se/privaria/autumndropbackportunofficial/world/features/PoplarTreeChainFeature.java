/*
 * Builds poplar trees from two structure templates, aiming for 10 to 13 per chunk. It recolours
 * each tree's oak leaves and scatters leaf litter around each trunk. Each attempt walks down to
 * grass or coarse dirt and rejects spots within 3 blocks of a trunk placed earlier in the same
 * call. It then chooses a colour, consulting a static list of chains so that nearby trees share a
 * colour across calls and chunks. The template's blocks are gathered and clipped to the origin
 * chunk before anything is written; then come the logs extending the trunk downward and the tree's
 * litter. A final smoothing pass raises litter amounts that sit more than one below a neighbour.
 */
package se.privaria.autumndropbackportunofficial.world.features;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class PoplarTreeChainFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * A colour group: the most recent trunk that joined it, its leaf colour, and how many trees it
     * holds.
     */
    private static class ChainData {
        BlockPos pos;
        String color;
        int count;

        ChainData(BlockPos pos, String color, int count) {
            this.pos = pos;
            this.color = color;
            this.count = count;
        }
    }

    /**
     * Shared by every call and thread, with both the search and the update guarded by
     * synchronizing on this list. It outlives a single chunk, so trees in a neighbouring chunk can
     * join a chain started earlier.
     */
    private static final List<ChainData> activeChains = new ArrayList<>();
    /**
     * A chain accepts trees only while its count is below this, so at most four trees share one
     * group.
     */
    private static final int MAX_CHAIN_SIZE = 4;

    /**
     * These are filled by initBlocks. Each falls back to a vanilla block when its id is not
     * registered: oak leaves, oak log, or air for the litter.
     */
    private static Block cachedRedLeaf = null;
    private static Block cachedOrangeLeaf = null;
    private static Block cachedYellowLeaf = null;
    private static Block cachedPoplarLog = null;
    private static Block cachedLeafLitter = null;

    /**
     * Matches only the biome registered under the dappled forest key.
     */
    public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors
            .includeByKey(ResourceKey.create(Registries.BIOME, Identifier.parse("autumn_drop_backport_unofficial:dappled_forest")));

    public PoplarTreeChainFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        ServerLevelAccessor world = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();

        // Lazy load blocks to avoid registry issues during loading
        initBlocks();

        // Target amount of trees in this chunk
        int targetTrees = random.nextInt(4) + 10;
        int placed = 0;

        // Track placed trunks in this specific chunk to prevent overlapping
        List<BlockPos> chunkTrunks = new ArrayList<>();
        // Every litter cell placed in this call, kept for the smoothing pass at the end.
        List<BlockPos> chunkLitter = new ArrayList<>();

        // Up to 35 attempts to reach 10-13 trees despite collisions
        for (int i = 0; i < 35 && placed < targetTrees; i++) {

            // 1. Pick a position and find the surface manually
            int rx = random.nextInt(16);
            int rz = random.nextInt(16);
            int blockX = origin.getX() + rx;
            int blockZ = origin.getZ() + rz;

            int startY = world.getHeight(Heightmap.Types.WORLD_SURFACE_WG, blockX, blockZ);
            BlockPos.MutableBlockPos mutPos = new BlockPos.MutableBlockPos(blockX, startY, blockZ);
            // Stops on the cell whose lower neighbour is grass or coarse dirt, or at Y -64 if
            // neither is found.
            while (mutPos.getY() > -64) {
                Block blockBelow = world.getBlockState(mutPos.below()).getBlock();
                if (blockBelow == Blocks.GRASS_BLOCK || blockBelow == Blocks.COARSE_DIRT) break;
                mutPos.move(Direction.DOWN);
            }
            BlockPos trunkGroundPos = mutPos.immutable();

            // Skips the column when the ground cell holds something that can't be replaced and
            // isn't air.
            if (!world.getBlockState(trunkGroundPos).canBeReplaced() && !world.getBlockState(trunkGroundPos).isAir()) {
                continue;
            }

            // 2. Overlap protection (3 block radius)
            boolean trunkTooClose = false;
            // Only trunks from this call are compared, so trees from earlier chunks are not
            // considered here.
            for (BlockPos existingTrunk : chunkTrunks) {
                if (existingTrunk.closerThan(trunkGroundPos, 3.0)) {
                    trunkTooClose = true;
                    break;
                }
            }
            if (trunkTooClose) continue;

            // Determine size: 70% Large, 30% Small
            String structureName = random.nextFloat() < 0.7f
                    ? "autumn_drop_backport_unofficial:poplar_large"
                    : "autumn_drop_backport_unofficial:poplar_small";

            // 3. Determine Leaf Color using random distribution
            String finalColor;
            float randColor = random.nextFloat();
            // The colour is chosen in roughly equal thirds: below 0.3333 gives red, below 0.6666
            // gives orange, and anything else gives yellow.
            if (randColor < 0.3333f) finalColor = "red";
            else if (randColor < 0.6666f) finalColor = "orange";
            else finalColor = "yellow";

            ChainData matchingChain = null;

            synchronized (activeChains) {
                for (ChainData chain : activeChains) {
                    // The first chain in list order that is within 14 blocks and still has room is
                    // used, even if a closer one exists later in the list.
                    if (chain.pos.closerThan(trunkGroundPos, 14.0) && chain.count < MAX_CHAIN_SIZE) {
                        matchingChain = chain;
                        break;
                    }
                }

                if (matchingChain != null) {
                    // Force the color to match the chain
                    finalColor = matchingChain.color;
                    matchingChain.count++;
                    // Moving the chain to the newest trunk lets it spread across the forest. Each
                    // new tree only needs to be within 14 blocks of the previous member.
                    matchingChain.pos = trunkGroundPos;
                } else {
                    // Once more than 40 chains are held, the oldest 20 are dropped before adding.
                    // For example, 41 entries shrink to 21 and then grow to 22.
                    if (activeChains.size() > 40) activeChains.subList(0, 20).clear();
                    activeChains.add(new ChainData(trunkGroundPos, finalColor, 1));
                }
            }

            Identifier templateId = Identifier.parse(structureName);
            StructureTemplate template = context.level().getLevel().getStructureManager().getOrCreate(templateId);

            if (template != null) {
                Vec3i size = template.getSize();
                // Integer halves centre the template on the trunk column. A template 5 wide gets
                // offset 2, so it spans trunk x-2 to x+2.
                int offsetX = size.getX() / 2;
                int offsetZ = size.getZ() / 2;
                BlockPos structurePlacementPos = trunkGroundPos.offset(-offsetX, 0, -offsetZ);

                // Extend the trunk down through replaceable blocks; give up if the gap is too deep
                List<BlockPos> logsToExtend = new ArrayList<>();

                // Collects every replaceable cell below the ground cell, stopping at the first
                // cell that can't be replaced or at Y -64.
                BlockPos.MutableBlockPos logFiller = trunkGroundPos.mutable().move(Direction.DOWN);
                int logHeightCounter = 1;
                while (world.getBlockState(logFiller).canBeReplaced() && logFiller.getY() > -64) {
                    logHeightCounter++;
                    logsToExtend.add(logFiller.immutable());
                    logFiller.move(Direction.DOWN);
                }

                // The counter is one more than the number of collected cells, so a gap of 10 or
                // more abandons this tree before any block has been written.
                if (logHeightCounter > 10) continue;

                Map<BlockPos, BlockState> blocksToPlace = new HashMap<>();
                StructurePlaceSettings settings = new StructurePlaceSettings().setIgnoreEntities(true);
                // The template gives its cells one block at a time, so every registered block is asked for.
                List<StructureTemplate.StructureBlockInfo> blockInfos = new ArrayList<>();
                for (Block block : BuiltInRegistries.BLOCK) blockInfos.addAll(template.filterBlocks(structurePlacementPos, settings, block));

                for (StructureTemplate.StructureBlockInfo info : blockInfos) {
                    BlockPos targetPos = info.pos();
                    // The arithmetic shift floors toward negative infinity, so x = -1 maps to
                    // chunk -1 and x = 15 to chunk 0. Cells outside the origin chunk are dropped.
                    int chunkX = targetPos.getX() >> 4;
                    int chunkZ = targetPos.getZ() >> 4;

                    if (chunkX != (origin.getX() >> 4) || chunkZ != (origin.getZ() >> 4)) continue;

                    BlockState currentWorldState = world.getBlockState(targetPos);
                    BlockState newBlockState = info.state();

                    // Ground safety check
                    if (newBlockState.isAir() || newBlockState.getBlock() == Blocks.OAK_LEAVES) {
                        // Air and oak-leaf cells from the template never replace stone, dirt,
                        // grass or coarse dirt, so the tree does not cut into the ground.
                        if (currentWorldState.is(Blocks.STONE) || currentWorldState.is(Blocks.DIRT) || currentWorldState.is(Blocks.GRASS_BLOCK) || currentWorldState.is(Blocks.COARSE_DIRT)) {
                            continue;
                        }
                    }

                    if (newBlockState.getBlock() == Blocks.OAK_LEAVES) {
                        // Each oak leaf becomes the default state of the chosen colour's leaf
                        // block, which drops whatever properties the template cell carried.
                        Block targetLeaf = finalColor.equals("red") ? cachedRedLeaf : (finalColor.equals("orange") ? cachedOrangeLeaf : cachedYellowLeaf);
                        newBlockState = targetLeaf.defaultBlockState();
                    }
                    // If the template yields the same position twice, the later entry overwrites
                    // the earlier one in the map.
                    blocksToPlace.put(targetPos, newBlockState);
                }

                // Place structure
                for (Map.Entry<BlockPos, BlockState> entry : blocksToPlace.entrySet()) {
                    world.setBlock(entry.getKey(), entry.getValue(), 2);
                }

                // Place Log extension
                for (BlockPos logPos : logsToExtend) {
                    // Fills the collected gap with default-state poplar logs, so the trunk reaches
                    // solid ground.
                    world.setBlock(logPos, cachedPoplarLog.defaultBlockState(), 2);
                }

                // Place Litter for the tree
                generateLitterForTree(world, trunkGroundPos, origin, finalColor, random, chunkLitter);

                // Only trees that got this far count toward the target and block later trunks
                // nearby.
                chunkTrunks.add(trunkGroundPos);
                placed++;
            }
        }

        // --- GLOBAL SMOOTHING PASS ---
        // Applied after all trees of this chunk are placed
        if (cachedLeafLitter != Blocks.AIR) {
            // Three passes let a raise travel up to three steps. Beside a 4, a 1 becomes 3, and
            // its neighbour at 1 can become 2 on a later pass.
            for (int i = 0; i < 3; i++) {
                for (BlockPos p : chunkLitter) {
                    BlockState state = world.getBlockState(p);
                    // Skips recorded positions that no longer hold litter.
                    if (state.getBlock() != cachedLeafLitter) continue;

                    int currentVal = getLitterAmount(state);
                    int maxNeighborVal = 0;

                    for (Direction dir : Direction.Plane.HORIZONTAL) {
                        BlockState nState = world.getBlockState(p.relative(dir));
                        if (nState.getBlock() == cachedLeafLitter) {
                            maxNeighborVal = Math.max(maxNeighborVal, getLitterAmount(nState));
                        }
                    }

                    // Only raises values and never lowers them: a cell is lifted to one below its
                    // thickest horizontal neighbour when the gap is more than one.
                    if (maxNeighborVal > currentVal + 1) {
                        setLitterAmount(world, p, state, maxNeighborVal - 1);
                    }
                }
            }
        }

        return true;
    }

    /**
     * Called at the start of every place. The class lock means concurrent first calls resolve the
     * five blocks only once.
     */
    private static synchronized void initBlocks() {
        // Only the red leaf is tested, since all five blocks are assigned together under the class lock.
        if (cachedRedLeaf == null) {
            cachedRedLeaf = BuiltInRegistries.BLOCK.getOptional(Identifier.parse("autumn_drop_backport_unofficial:poplar_leaves_red")).orElse(Blocks.OAK_LEAVES);
            cachedOrangeLeaf = BuiltInRegistries.BLOCK.getOptional(Identifier.parse("autumn_drop_backport_unofficial:poplar_leaves_orange")).orElse(Blocks.OAK_LEAVES);
            cachedYellowLeaf = BuiltInRegistries.BLOCK.getOptional(Identifier.parse("autumn_drop_backport_unofficial:poplar_leaves_yellow")).orElse(Blocks.OAK_LEAVES);
            cachedPoplarLog = BuiltInRegistries.BLOCK.getOptional(Identifier.parse("autumn_drop_backport_unofficial:poplar_log")).orElse(Blocks.OAK_LOG);
            // If litter falls back to air, the per-tree scatter and the smoothing pass are both
            // skipped.
            cachedLeafLitter = BuiltInRegistries.BLOCK.getOptional(Identifier.parse("minecraft:leaf_litter")).orElse(Blocks.AIR);
        }
    }

    /**
     * Scatters litter in a disc of radius 5 around the trunk, clipped to the origin chunk. Each
     * placed cell is appended to chunkLitter.
     */
    private void generateLitterForTree(LevelAccessor world, BlockPos trunkPos, BlockPos origin, String color, RandomSource random, List<BlockPos> chunkLitter) {
        if (cachedLeafLitter == Blocks.AIR) return;

        IntegerProperty amountProp = findLitterProperty(cachedLeafLitter.defaultBlockState());
        // Without a recognised amount property the litter can't be sized, so none is placed.
        if (amountProp == null) return;

        // The range is read from the property; for example, values 1 to 4 give max 4 and min 1.
        // The fallbacks apply only when the value set is empty.
        int maxVal = amountProp.getPossibleValues().stream().mapToInt(v -> v).max().orElse(4);
        int minVal = amountProp.getPossibleValues().stream().mapToInt(v -> v).min().orElse(1);

        int litterRadius = 5;
        for (int dx = -litterRadius; dx <= litterRadius; dx++) {
            for (int dz = -litterRadius; dz <= litterRadius; dz++) {
                BlockPos litterBase = trunkPos.offset(dx, 0, dz);
                if (litterBase.getX() >> 4 != origin.getX() >> 4 || litterBase.getZ() >> 4 != origin.getZ() >> 4) continue;

                double distSq = (dx * dx) + (dz * dz);
                if (distSq > (litterRadius * litterRadius)) continue;

                // distSq below 4 covers exactly the 3×3 square around the trunk, because (2,0)
                // already gives 4. Those nine cells get 85% and the rest of the disc 35%.
                float spawnChance = (distSq < 4.0) ? 0.85f : 0.35f;
                if (random.nextFloat() < spawnChance) {
                    BlockPos.MutableBlockPos lMut = litterBase.mutable();
                    boolean foundGrass = false;
                    // Searches from 3 above to 3 below the trunk height for the first cell with
                    // grass beneath it. Coarse dirt does not count here. On a miss, foundGrass
                    // stays false.
                    for (int h = 3; h >= -3; h--) {
                        lMut.set(litterBase.getX(), trunkPos.getY() + h, litterBase.getZ());
                        if (world.getBlockState(lMut.below()).is(Blocks.GRASS_BLOCK)) {
                            foundGrass = true;
                            break;
                        }
                    }

                    if (foundGrass && world.isEmptyBlock(lMut)) {
                        float r = random.nextFloat();
                        int targetValue;
                        // The split is 65% maximum, 25% one less, 8% two less and 2% minimum, each
                        // clamped at the minimum. For a range of 1 to 4 that gives 4, 3, 2 and 1.
                        if (r < 0.65f) targetValue = maxVal;
                        else if (r < 0.90f) targetValue = Math.max(minVal, maxVal - 1);
                        else if (r < 0.98f) targetValue = Math.max(minVal, maxVal - 2);
                        else targetValue = minVal;

                        BlockState litterState = cachedLeafLitter.defaultBlockState().setValue(amountProp, targetValue);
                        world.setBlock(lMut, litterState, 2);
                        chunkLitter.add(lMut.immutable());
                    }
                }
            }
        }
    }

    /**
     * Returns the first integer property named amount, leaves, layers or segment_amount (the one
     * minecraft:leaf_litter has), or null if the block has none.
     */
    private IntegerProperty findLitterProperty(BlockState state) {
        // The first matching property in the state's property order wins.
        for (Property<?> prop : state.getProperties()) {
            if (prop instanceof IntegerProperty intProp) {
                String name = prop.getName();
                if (name.equals("amount") || name.equals("leaves") || name.equals("layers") || name.equals("segment_amount")) return intProp;
            }
        }
        return null;
    }

    private int getLitterAmount(BlockState state) {
        IntegerProperty prop = findLitterProperty(state);
        // A block without such a property counts as amount 1.
        return prop != null ? state.getValue(prop) : 1;
    }

    private void setLitterAmount(LevelAccessor world, BlockPos pos, BlockState state, int amount) {
        IntegerProperty prop = findLitterProperty(state);
        // Values outside the property's range are ignored rather than written.
        if (prop != null && prop.getPossibleValues().contains(amount)) {
            world.setBlock(pos, state.setValue(prop, amount), 2);
        }
    }
}
