/* Minecraft stand-in: the heightmap kinds. */
package net.minecraft.world.level.levelgen;

public final class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG
    }
}
