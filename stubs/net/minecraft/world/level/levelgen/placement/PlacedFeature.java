/* Minecraft stand-in: a shell; placed features are data the host loads. */
package net.minecraft.world.level.levelgen.placement;

public final class PlacedFeature {
}
