/*
 * A shelf mushroom with no collision, instant breaking and grass sounds. Unlike the bush and
 * shrub, it is not replaceable and not set to ignite from lava.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A shelf mushroom.
 */
public class ShelfMushroomBlock extends VegetationBlock {
    public ShelfMushroomBlock(BlockBehaviour.Properties properties) {
        super(properties.noCollision().instabreak().sound(SoundType.GRASS));
    }
}
