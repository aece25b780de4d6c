package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Wool stairs. Their settings come from CustomModBlocks.wool(), so they add none.
 */
public class WoolStairsBlock extends StairBlock {
    public WoolStairsBlock(BlockBehaviour.Properties properties) {
        super(Blocks.AIR.defaultBlockState(), properties);
    }
}
