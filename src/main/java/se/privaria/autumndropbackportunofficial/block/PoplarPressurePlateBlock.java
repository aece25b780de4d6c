/*
 * A poplar pressure plate on the oak block set, which supplies its click sounds and which entities
 * set it off. It has no collision box and strength 0.5, and lava can ignite it.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * A poplar pressure plate.
 */
public class PoplarPressurePlateBlock extends PressurePlateBlock {
    public PoplarPressurePlateBlock(BlockBehaviour.Properties properties) {
        super(BlockSetType.OAK, properties.noCollision().strength(0.5F).ignitedByLava());
    }
}
