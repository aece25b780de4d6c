/* Minecraft stand-in: a block entity type and the blocks that may hold it. */
package net.minecraft.world.level.block.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType {
    public static final BlockEntityType SIGN = new BlockEntityType();
    public static final BlockEntityType HANGING_SIGN = new BlockEntityType();

    private final Set<Block> validBlocks = new HashSet<>();

    public void addValidBlock(Block block) {
        validBlocks.add(block);
    }

    public boolean isValid(BlockState state) {
        return validBlocks.contains(state.getBlock());
    }
}
