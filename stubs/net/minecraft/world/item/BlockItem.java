/* Minecraft stand-in: an item that places a block. */
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public void registerBlocks(Map<Block, Item> blockToItem, Item item) {
        blockToItem.put(block, item);
    }
}
