/* Minecraft stand-in: a shell; biomes are data the host loads. */
package net.minecraft.world.level.biome;

public final class Biome {
}
