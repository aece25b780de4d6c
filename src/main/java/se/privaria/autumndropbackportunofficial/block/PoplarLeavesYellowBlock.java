/*
 * Yellow poplar leaves with strength 0.2 and grass sounds. They are non-occluding and
 * lava-ignitable, matching the orange and red leaf blocks setting for setting.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Yellow poplar leaves.
 */
public class PoplarLeavesYellowBlock extends LeavesBlock {
    public PoplarLeavesYellowBlock(BlockBehaviour.Properties properties) {
        super(properties.strength(0.2F).sound(SoundType.GRASS).noOcclusion().ignitedByLava());
    }
}
