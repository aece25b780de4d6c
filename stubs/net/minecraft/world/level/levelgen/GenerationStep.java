/* Minecraft stand-in: the steps features are placed at. */
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
    public enum Decoration {
        SURFACE_STRUCTURES, VEGETAL_DECORATION
    }
}
