/*
 * Stripped poplar wood, what an axe leaves of poplar wood. It can be rotated to any axis and keeps
 * the strength 2.0, wood sounds and lava ignition of the other poplar pillars.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A stripped poplar wood.
 */
public class StrippedPoplarWoodBlock extends RotatedPillarBlock {
    public StrippedPoplarWoodBlock(BlockBehaviour.Properties properties) {
        super(properties.strength(2.0F).sound(SoundType.WOOD).ignitedByLava());
    }
}
