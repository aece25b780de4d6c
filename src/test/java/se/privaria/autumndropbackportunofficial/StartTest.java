/*
 * Starts the game through StandInLoader and checks that the mod's content and both mixins are in
 * place. modIds counts a registry's keys under the mod's namespace, and reflection looks for
 * methods marked MixinMerged on each mixin target.
 */
package se.privaria.autumndropbackportunofficial;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModBiomes;

class StartTest {
    private static long modIds(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.namespace().equals("autumn_drop_backport_unofficial")).count();
    }

    @Test
    void startRegistersTheModsContentUnderItsNamespaceWithBothMixinsApplied() throws Exception {
        // start builds everything only on its first call, so it does no harm if another test class
        // ran it first.
        StandInLoader.start();
        assertEquals(List.of(57L, 57L, 2L, 4L, 1L), List.of(modIds(BuiltInRegistries.BLOCK), modIds(BuiltInRegistries.ITEM),
                modIds(BuiltInRegistries.ENTITY_TYPE), modIds(BuiltInRegistries.FEATURE), modIds(BuiltInRegistries.CREATIVE_MODE_TAB)));
        // isAssignableFrom is asked of the mod's type about NoiseGeneratorSettings, so this holds
        // only when the settings class is a subtype of the mod's nested type.
        assertTrue(AutumnDropBackportUnofficialModBiomes.AutumnDropBackportUnofficialModNoiseGeneratorSettings.class.isAssignableFrom(NoiseGeneratorSettings.class));
        for (Class<?> target : List.of(ServerPlayer.class, NoiseGeneratorSettings.class)) {
            assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(m -> m.isAnnotationPresent(MixinMerged.class)), target.getName());
        }
    }
}
