/* Minecraft stand-in: a shell; a level stem's generator. */
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
