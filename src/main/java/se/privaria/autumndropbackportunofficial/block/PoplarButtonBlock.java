/*
 * A wooden button that uses the oak block set, stays pressed for 30 ticks after a press, has no
 * collision box and breaks at strength 0.5.
 */
package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * A poplar button.
 */
public class PoplarButtonBlock extends ButtonBlock {
    public PoplarButtonBlock(BlockBehaviour.Properties properties) {
        super(BlockSetType.OAK, 30, properties.noCollision().strength(0.5F));
    }
}
