/* Minecraft stand-in: noise settings; only the surface rule. */
package net.minecraft.world.level.levelgen;

public record NoiseGeneratorSettings(SurfaceRules.RuleSource surfaceRule) {
}
