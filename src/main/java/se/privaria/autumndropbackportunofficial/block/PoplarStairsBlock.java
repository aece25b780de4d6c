/*
 * Poplar stairs with hardness 2.0, resistance 3.0, wood sounds and lava ignition.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Poplar stairs.
 */
public class PoplarStairsBlock extends StairBlock {
    public PoplarStairsBlock(BlockBehaviour.Properties properties) {
        // StairBlock receives air's default state as its base state here, not a poplar planks
        // state.
        super(Blocks.AIR.defaultBlockState(), properties.strength(2.0F, 3.0F).sound(SoundType.WOOD).ignitedByLava());
    }
}
