/* Minecraft stand-in: a colour on maps, by the host's id. */
package net.minecraft.world.level.material;

public record MapColor(int id) {
    public static final MapColor NONE = new MapColor(0);
}
