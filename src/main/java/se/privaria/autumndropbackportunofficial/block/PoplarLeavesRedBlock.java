/*
 * Red poplar leaves with the same settings as the other colours: strength 0.2, grass sounds, no
 * occlusion and lava ignition. The content test checks only the orange leaves' sound.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Red poplar leaves.
 */
public class PoplarLeavesRedBlock extends LeavesBlock {
    public PoplarLeavesRedBlock(BlockBehaviour.Properties properties) {
        super(properties.strength(0.2F).sound(SoundType.GRASS).noOcclusion().ignitedByLava());
    }
}
