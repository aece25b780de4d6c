/*
 * A poplar fence that adds hardness 2.0, blast resistance 3.0, wood sounds and lava ignition to
 * whatever properties the caller passes in.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A poplar fence.
 */
public class PoplarFenceBlock extends FenceBlock {
    public PoplarFenceBlock(BlockBehaviour.Properties properties) {
        super(properties.strength(2.0F, 3.0F).sound(SoundType.WOOD).ignitedByLava());
    }
}
