/* Minecraft stand-in: vanilla blocks and block registration. */
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public final class Blocks {
    /**
     * A plain Block here, whereas the game's air is an AirBlock.
     */
    public static final Block AIR = vanilla("air", Block::new, Properties.of().replaceable().noCollision());
    public static final Block STONE = vanilla("stone", Block::new, Properties.of());
    public static final Block DIRT = vanilla("dirt", Block::new, Properties.of());
    public static final Block GRASS_BLOCK = vanilla("grass_block", Block::new, Properties.of());
    public static final Block COARSE_DIRT = vanilla("coarse_dirt", Block::new, Properties.of());
    /**
     * The game's short grass is a TallGrassBlock, not a plain block.
     */
    public static final Block SHORT_GRASS = vanilla("short_grass", Block::new, Properties.of().replaceable().noCollision());
    public static final Block BROWN_MUSHROOM = vanilla("brown_mushroom", Block::new, Properties.of().noCollision());
    public static final Block OAK_LOG = vanilla("oak_log", RotatedPillarBlock::new, Properties.of());
    public static final Block OAK_LEAVES = vanilla("oak_leaves", LeavesBlock::new, Properties.of().noOcclusion());
    /**
     * Holds only a segment amount, whereas the game's leaf litter also has a facing property.
     */
    public static final Block LEAF_LITTER = vanilla("leaf_litter", properties -> new Block(properties) {
        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(BlockStateProperties.SEGMENT_AMOUNT);
        }
    }, Properties.of().replaceable().noCollision());
    public static final Block RED_BED = vanilla("red_bed", BedBlock::new, Properties.of().noOcclusion());

    /** Sets the key on the properties, builds the block from them and registers it. */
    public static Block register(ResourceKey<Block> key, Function<Properties, ? extends Block> factory, Properties properties) {
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
    }

    private static Block vanilla(String name, Function<Properties, ? extends Block> factory, Properties properties) {
        return register(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", name)), factory, properties);
    }
}
