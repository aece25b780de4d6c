/*
 * Orange poplar leaves with strength 0.2 and grass sounds. They are non-occluding, so the faces of
 * neighbouring blocks still render, and lava can ignite them.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Orange poplar leaves.
 */
public class PoplarLeavesOrangeBlock extends LeavesBlock {
    public PoplarLeavesOrangeBlock(BlockBehaviour.Properties properties) {
        super(properties.strength(0.2F).sound(SoundType.GRASS).noOcclusion().ignitedByLava());
    }
}
