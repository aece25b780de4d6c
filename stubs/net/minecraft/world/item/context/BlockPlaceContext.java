/* Minecraft stand-in: who places a block. */
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public record BlockPlaceContext(Player player) {
    public Direction getHorizontalDirection() {
        return player.getDirection();
    }
}
