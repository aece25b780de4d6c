/*
 * A poplar log that can be rotated to any axis, with strength 2.0 and wood sounds; the tests
 * expect an axe to strip it into the stripped poplar log.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A poplar log.
 */
public class PoplarLogBlock extends RotatedPillarBlock {
    public PoplarLogBlock(BlockBehaviour.Properties properties) {
        super(properties.strength(2.0F).sound(SoundType.WOOD).ignitedByLava());
    }
}
