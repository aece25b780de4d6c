/*
 * Runs the mod's startup. It loads blocks, items and the creative tab in that order, registers a
 * custom world-generation feature and hooks four sleep events so the straw bed works as a bed. It
 * also adds the red_shrub_patch placed feature to the dappled_forest biome. The first three calls
 * must stay in this order because the tab reads block and item fields filled by the earlier loads.
 */
package se.privaria.autumndropbackportunofficial.init;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.fabricmc.fabric.api.util.EventResult;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;

import se.privaria.autumndropbackportunofficial.block.StrawBedBlock;
import se.privaria.autumndropbackportunofficial.world.features.StructureFeature;
import se.privaria.autumndropbackportunofficial.world.features.configurations.StructureFeatureConfiguration;

public class CustomModInit {

    public static void init() {
        CustomModBlocks.load();
        CustomModItems.load();
        CustomModCreativeTabs.load();
        // Registers StructureFeature with its configuration codec under
        // autumn_drop_backport_unofficial:structure_feature, the id that data-driven feature
        // definitions use to refer to it.
        Registry.register(
                BuiltInRegistries.FEATURE,
                Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", "structure_feature"),
                new StructureFeature(StructureFeatureConfiguration.CODEC)
        );

        //STRAW BED

        EntitySleepEvents.ALLOW_BED.register((entity, sleepingPos, state, vanillaResult) -> {
            // ALLOW lets an entity sleep on a straw bed; PASS leaves every other block to the
            // default bed check.
            if (state.getBlock() instanceof StrawBedBlock) {
                return EventResult.ALLOW;
            }
            return EventResult.PASS;
        });

        EntitySleepEvents.ALLOW_SETTING_SPAWN.register((player, sleepingPos) -> {
            BlockState state = player.level().getBlockState(sleepingPos);
            // Returning false stops sleeping on a straw bed from setting the spawn point; every
            // other bed keeps the normal spawn-setting behaviour.
            if (state.getBlock() instanceof StrawBedBlock) {
                return false;
            }
            return true;
        });

        EntitySleepEvents.MODIFY_SLEEPING_DIRECTION.register((entity, sleepingPos, sleepingDirection) -> {
            BlockState state = entity.level().getBlockState(sleepingPos);
            // For a straw bed, the sleep direction comes from the block's FACING property instead
            // of the direction supplied by the event.
            if (state.getBlock() instanceof StrawBedBlock) {
                return state.getValue(StrawBedBlock.FACING);
            }
            return sleepingDirection;
        });

        EntitySleepEvents.SET_BED_OCCUPATION_STATE.register((entity, sleepingPos, bedState, occupied) -> {
            // Writes OCCUPIED into the straw bed's state with flag 3, which updates neighbours and
            // sends the change to clients. Returning true marks the occupation as handled, while
            // false leaves other beds to the default logic.
            if (bedState.getBlock() instanceof StrawBedBlock) {
                entity.level().setBlock(
                        sleepingPos,
                        bedState.setValue(StrawBedBlock.OCCUPIED, occupied),
                        3
                );
                return true;
            }
            return false;
        });

        //RED SHRUB PATCH

        BiomeModifications.addFeature(BiomeSelectors.includeByKey(
                ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", "dappled_forest"))
        ), GenerationStep.Decoration.VEGETAL_DECORATION, ResourceKey.create(Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", "red_shrub_patch")));
    }
}
