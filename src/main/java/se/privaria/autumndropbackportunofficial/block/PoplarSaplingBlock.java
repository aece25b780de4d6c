package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A poplar sapling. Nothing names a tree for it to grow.
 */
public class PoplarSaplingBlock extends VegetationBlock {
    public PoplarSaplingBlock(BlockBehaviour.Properties properties) {
        super(properties.noCollision().instabreak().sound(SoundType.GRASS));
    }
}
