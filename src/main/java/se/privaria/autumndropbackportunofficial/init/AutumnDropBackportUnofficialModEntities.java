package se.privaria.autumndropbackportunofficial.init;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;

/**
 * Holds the mod's entity types, filled by load().
 */
public class AutumnDropBackportUnofficialModEntities {
    public static EntityType<Boat> POPLAR_BOAT;
    public static EntityType<ChestBoat> POPLAR_CHEST_BOAT;

    /**
     * Run before the items, which build their boat items around these types. Each boat reads its
     * item only when it drops it, so the item fields may still be null here.
     */
    public static void load() {
        POPLAR_BOAT = register("poplar_boat", EntityType.Builder.of((type, level) -> new Boat(type, level, () -> AutumnDropBackportUnofficialModItems.POPLAR_BOAT), MobCategory.MISC));
        POPLAR_CHEST_BOAT = register("poplar_chest_boat", EntityType.Builder.of((type, level) -> new ChestBoat(type, level, () -> AutumnDropBackportUnofficialModItems.POPLAR_CHEST_BOAT), MobCategory.MISC));
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", name));
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
    }
}
