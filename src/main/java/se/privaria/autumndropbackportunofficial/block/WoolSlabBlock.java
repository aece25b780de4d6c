package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A wool slab. Its settings come from CustomModBlocks.wool(), so it adds none.
 */
public class WoolSlabBlock extends SlabBlock {
    public WoolSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
