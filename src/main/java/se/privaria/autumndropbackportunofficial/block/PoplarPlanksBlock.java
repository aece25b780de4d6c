/*
 * Plain full-block poplar planks with hardness 2.0, blast resistance 3.0, wood sounds and lava
 * ignition; the content test reads these values back.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Poplar planks.
 */
public class PoplarPlanksBlock extends Block {
    public PoplarPlanksBlock(BlockBehaviour.Properties properties) {
        super(properties.strength(2.0F, 3.0F).sound(SoundType.WOOD).ignitedByLava());
    }
}
