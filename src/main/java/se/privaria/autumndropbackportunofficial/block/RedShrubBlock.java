/*
 * A red shrub with the red bush's settings: replaceable, no collision, instant breaking, grass
 * sounds and lava ignition.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A red shrub.
 */
public class RedShrubBlock extends VegetationBlock {
    public RedShrubBlock(BlockBehaviour.Properties properties) {
        super(properties.replaceable().noCollision().instabreak().sound(SoundType.GRASS).ignitedByLava());
    }
}
