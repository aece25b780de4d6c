/*
 * Poplar wood, a pillar that can be rotated to any axis, with the log's settings of strength 2.0,
 * wood sounds and lava ignition. The tests expect an axe to strip it into stripped poplar wood.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A poplar wood.
 */
public class PoplarWoodBlock extends RotatedPillarBlock {
    public PoplarWoodBlock(BlockBehaviour.Properties properties) {
        super(properties.strength(2.0F).sound(SoundType.WOOD).ignitedByLava());
    }
}
