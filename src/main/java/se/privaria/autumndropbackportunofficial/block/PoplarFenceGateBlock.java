/*
 * A poplar fence gate whose open and close sounds come from the poplar sign wood type. That type
 * is read from the wood-type holder when the constructor runs; hardness is 2.0 and resistance 3.0.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModWoodTypes;

/**
 * A poplar fence gate.
 */
public class PoplarFenceGateBlock extends FenceGateBlock {
    public PoplarFenceGateBlock(BlockBehaviour.Properties properties) {
        super(AutumnDropBackportUnofficialModWoodTypes.POPLAR_SIGN_WOOD_TYPE, properties.strength(2.0F, 3.0F).ignitedByLava());
    }
}
