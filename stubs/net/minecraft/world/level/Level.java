/* Minecraft stand-in: a level. */
package net.minecraft.world.level;

public abstract class Level implements LevelAccessor {
}
