/*
 * A poplar slab with the same numbers as the planks: hardness 2.0, blast resistance 3.0, wood
 * sounds and lava ignition, added onto the passed properties.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Poplar slabs.
 */
public class PoplarSlabsBlock extends SlabBlock {
    public PoplarSlabsBlock(BlockBehaviour.Properties properties) {
        super(properties.strength(2.0F, 3.0F).sound(SoundType.WOOD).ignitedByLava());
    }
}
