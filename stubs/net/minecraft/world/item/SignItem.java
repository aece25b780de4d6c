/* Minecraft stand-in: a shell over StandingAndWallBlockItem. */
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class SignItem extends StandingAndWallBlockItem {
    public SignItem(Block block, Block wallBlock, Properties properties) {
        super(block, wallBlock, properties);
    }
}
