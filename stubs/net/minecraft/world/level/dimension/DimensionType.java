/* Minecraft stand-in: a shell; a dimension's type. */
package net.minecraft.world.level.dimension;

public final class DimensionType {
}
