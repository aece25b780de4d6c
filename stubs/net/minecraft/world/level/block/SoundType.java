/* Minecraft stand-in: a block's sounds, by name. */
package net.minecraft.world.level.block;

/**
 * Holds only a name, whereas the game's holds sound events.
 */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType WOOL = new SoundType("wool");
    public static final SoundType HANGING_SIGN = new SoundType("hanging_sign");
}
