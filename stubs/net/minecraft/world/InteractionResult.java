/* Minecraft stand-in: whether a use did something. */
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
