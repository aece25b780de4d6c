/* Minecraft stand-in: the level features place into. */
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
