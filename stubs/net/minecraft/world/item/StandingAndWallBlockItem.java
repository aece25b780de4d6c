/* Minecraft stand-in: one item for a standing block and its wall form. */
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.level.block.Block;

public class StandingAndWallBlockItem extends BlockItem {
    private final Block wallBlock;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties) {
        super(block, properties);
        this.wallBlock = wallBlock;
    }

    @Override
    public void registerBlocks(Map<Block, Item> blockToItem, Item item) {
        super.registerBlocks(blockToItem, item);
        blockToItem.put(wallBlock, item);
    }
}
