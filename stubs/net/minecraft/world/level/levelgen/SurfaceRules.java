/* Minecraft stand-in: surface rules as plain records of what they say. */
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public final class SurfaceRules {
    /**
     * Only the surface-depth flag is kept, while Minecraft's checks also hold an offset and a cave
     * surface, which are zero and floor for these two.
     */
    public static final ConditionSource ON_FLOOR = new StoneDepthCheck(false);
    public static final ConditionSource UNDER_FLOOR = new StoneDepthCheck(true);

    public interface RuleSource {
    }

    public interface ConditionSource {
    }

    public record StoneDepthCheck(boolean addSurfaceDepth) implements ConditionSource {
    }

    public record BiomeConditionSource(List<ResourceKey<Biome>> biomes) implements ConditionSource {
    }

    public record SequenceRuleSource(List<RuleSource> sequence) implements RuleSource {
    }

    public record TestRuleSource(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {
    }

    public record BlockRuleSource(BlockState resultState) implements RuleSource {
    }

    public static RuleSource sequence(RuleSource... rules) {
        return new SequenceRuleSource(List.of(rules));
    }

    public static RuleSource ifTrue(ConditionSource condition, RuleSource rule) {
        return new TestRuleSource(condition, rule);
    }

    public static RuleSource state(BlockState state) {
        return new BlockRuleSource(state);
    }

    @SafeVarargs
    public static ConditionSource isBiome(ResourceKey<Biome>... biomes) {
        return new BiomeConditionSource(List.of(biomes));
    }
}
