/*
 * A wall-mounted poplar sign on the same wood type as the standing sign. The content test expects
 * asItem to return the standing poplar sign item and the plain sign block entity type to accept
 * it.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModWoodTypes;

/**
 * A poplar sign on a wall.
 */
public class PoplarWallSignBlock extends WallSignBlock {
    public PoplarWallSignBlock(BlockBehaviour.Properties properties) {
        super(AutumnDropBackportUnofficialModWoodTypes.POPLAR_SIGN_WOOD_TYPE, properties.noCollision().strength(1.0F).ignitedByLava());
    }
}
