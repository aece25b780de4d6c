/* Minecraft stand-in: the dyes and their map colours. */
package net.minecraft.world.item;

import net.minecraft.world.level.material.MapColor;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    private final MapColor mapColor = new MapColor(ordinal() == 0 ? 8 : 14 + ordinal());

    public MapColor getMapColor() {
        return mapColor;
    }
}
