/* Stand-in for Fabric Loader and the game's start. */
package net.fabricmc.loader.standin;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

public final class StandInLoader {
    /** The surface rule each stand-in dimension starts with. */
    public static final SurfaceRules.RuleSource ORIGINAL_SURFACE_RULE = SurfaceRules.state(Blocks.STONE.defaultBlockState());

    private static MinecraftServer server;

    public static void main(String[] args) throws ReflectiveOperationException {
        String modId = StandInMixinService.modJson().get("id").getAsString();
        MinecraftServer server = start();
        checkPlacedFeatures();
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.FEATURE, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            List<Identifier> ids = registry.keySet().stream().filter(id -> id.namespace().equals(modId)).toList();
            System.out.println(registry.key().identifier() + " (" + ids.size() + "): " + ids.stream().map(Identifier::path).collect(Collectors.joining(", ")));
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            System.out.println("creative tab " + tab.getDisplayName().key() + ", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()) + ", items in order: "
                    + tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).path()).collect(Collectors.joining(", ")));
        }
        for (Class<?> target : List.of(ServerPlayer.class, NoiseGeneratorSettings.class)) {
            System.out.println("mixins applied to " + target.getName() + ": " + Arrays.stream(target.getDeclaredMethods())
                    .map(m -> m.getAnnotation(MixinMerged.class)).filter(Objects::nonNull).map(MixinMerged::mixin).distinct().toList());
        }
        Registry<LevelStem> stems = server.registryAccess().lookupOrThrow(Registries.LEVEL_STEM);
        for (LevelStem stem : stems) {
            SurfaceRules.RuleSource rule = ((NoiseBasedChunkGenerator) stem.generator()).generatorSettings().value().surfaceRule();
            System.out.println(stems.getKey(stem) + " surface rule adapted: " + !rule.equals(ORIGINAL_SURFACE_RULE) + " -> " + rule);
        }
    }

    /**
     * Runs the main, then the client entrypoints of fabric.mod.json, then starts a server whose
     * dimensions are an overworld and a nether, each with a noise-based generator. Only once.
     */
    public static synchronized MinecraftServer start() throws ReflectiveOperationException {
        if (server == null) {
            JsonObject entrypoints = StandInMixinService.modJson().getAsJsonObject("entrypoints");
            // Each entry is read as a plain class name and built with its no-argument constructor.
            // Fabric Loader also accepts entries given as objects with an adapter and a value, and
            // references to fields or methods.
            for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) instantiate(entrypoint)).onInitialize();
            }
            // Client entrypoints run here on every start, after the main ones, while Fabric Loader
            // runs them only in a client environment.
            for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) instantiate(entrypoint)).onInitializeClient();
            }
            Registry<LevelStem> stems = new Registry<>(Registries.LEVEL_STEM);
            Registry.register(stems, Identifier.parse("overworld"), stem(new Holder<>(BuiltinDimensionTypes.OVERWORLD, new DimensionType())));
            Registry.register(stems, Identifier.parse("the_nether"), stem(new Holder<>(BuiltinDimensionTypes.NETHER, new DimensionType())));
            server = new MinecraftServer(new RegistryAccess(List.of(stems)));
            ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(server);
        }
        return server;
    }

    private static LevelStem stem(Holder<DimensionType> type) {
        return new LevelStem(type, new NoiseBasedChunkGenerator(new Holder<>(null, new NoiseGeneratorSettings(ORIGINAL_SURFACE_RULE))));
    }

    private static Object instantiate(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** Fails, as the game does, when a placed feature added to biomes has no data file. */
    public static void checkPlacedFeatures() {
        for (BiomeModifications.FeatureAddition addition : BiomeModifications.ADDED_FEATURES) {
            Identifier id = addition.placedFeature().identifier();
            if (StandInLoader.class.getClassLoader().getResource("data/" + id.namespace() + "/worldgen/placed_feature/" + id.path() + ".json") == null) {
                throw new IllegalStateException("Unknown placed feature " + id);
            }
        }
    }
}
