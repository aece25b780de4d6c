/*
 * A poplar door that takes its opening behaviour and sounds from the oak block set, has strength
 * 3.0, does not occlude, and lava can ignite it.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * A poplar door.
 */
public class PoplarDoorBlock extends DoorBlock {
    public PoplarDoorBlock(BlockBehaviour.Properties properties) {
        super(BlockSetType.OAK, properties.strength(3.0F).noOcclusion().ignitedByLava());
    }
}
