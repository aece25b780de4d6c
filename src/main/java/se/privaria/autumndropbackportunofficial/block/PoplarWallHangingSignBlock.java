/*
 * A wall-mounted poplar hanging sign that shares the hanging-sign wood type with
 * PoplarHangingSignBlock. The tests expect its item to be the poplar hanging sign and its block
 * entity to be of the hanging-sign type.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModWoodTypes;

/**
 * A poplar sign hanging from a wall.
 */
public class PoplarWallHangingSignBlock extends WallHangingSignBlock {
    public PoplarWallHangingSignBlock(BlockBehaviour.Properties properties) {
        super(AutumnDropBackportUnofficialModWoodTypes.POPLAR_HANGING_SIGN_WOOD_TYPE, properties.noCollision().strength(1.0F).ignitedByLava());
    }
}
