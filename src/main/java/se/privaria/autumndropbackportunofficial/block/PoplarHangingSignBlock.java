/*
 * A ceiling-hanging poplar sign built on the poplar hanging-sign wood type, which the tests show
 * is separate from the standing sign's type. It has no collision and strength 1.0, and lava can
 * ignite it.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModWoodTypes;

/**
 * A poplar sign hanging from a ceiling.
 */
public class PoplarHangingSignBlock extends CeilingHangingSignBlock {
    public PoplarHangingSignBlock(BlockBehaviour.Properties properties) {
        super(AutumnDropBackportUnofficialModWoodTypes.POPLAR_HANGING_SIGN_WOOD_TYPE, properties.noCollision().strength(1.0F).ignitedByLava());
    }
}
