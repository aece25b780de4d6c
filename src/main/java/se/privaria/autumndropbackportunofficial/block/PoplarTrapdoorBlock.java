/*
 * A poplar trapdoor that uses the oak block set for its opening sounds and for whether a hand can
 * open it. Like the door, it has strength 3.0, does not occlude, and lava can ignite it.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * A poplar trapdoor.
 */
public class PoplarTrapdoorBlock extends TrapDoorBlock {
    public PoplarTrapdoorBlock(BlockBehaviour.Properties properties) {
        super(BlockSetType.OAK, properties.strength(3.0F).noOcclusion().ignitedByLava());
    }
}
