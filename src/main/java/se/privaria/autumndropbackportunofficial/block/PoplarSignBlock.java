/*
 * A standing poplar sign on the poplar sign wood type; the tests show that type is built from the
 * oak block set and oak's sounds. It has no collision and strength 1.0, and lava can ignite it.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModWoodTypes;

/**
 * A standing poplar sign.
 */
public class PoplarSignBlock extends StandingSignBlock {
    public PoplarSignBlock(BlockBehaviour.Properties properties) {
        super(AutumnDropBackportUnofficialModWoodTypes.POPLAR_SIGN_WOOD_TYPE, properties.noCollision().strength(1.0F).ignitedByLava());
    }
}
