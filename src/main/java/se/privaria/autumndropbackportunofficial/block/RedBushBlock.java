/*
 * A red bush plant that is replaceable, has no collision, breaks instantly, uses grass sounds and
 * can be ignited by lava. GENERATE_BIOMES is a Fabric biome selector that matches only the biome
 * whose key is autumn_drop_backport_unofficial:dappled_forest.
 */
package se.privaria.autumndropbackportunofficial.block;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A red bush.
 */
public class RedBushBlock extends VegetationBlock {
    // --- Biome Designation ---
    public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors
            .includeByKey(ResourceKey.create(Registries.BIOME, Identifier.parse("autumn_drop_backport_unofficial:dappled_forest")));

    /**
     * Because the bush is replaceable, placing a block into its space overwrites it, the way it
     * works with tall grass.
     */
    public RedBushBlock(BlockBehaviour.Properties properties) {
        super(properties.replaceable().noCollision().instabreak().sound(SoundType.GRASS).ignitedByLava());
    }
}
