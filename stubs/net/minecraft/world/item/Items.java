/* Minecraft stand-in: item registration. */
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public final class Items {
    public static Item registerItem(ResourceKey<Item> key, Function<Item.Properties, ? extends Item> factory) {
        return registerItem(key, factory, new Item.Properties());
    }

    /** Sets the key on the properties, builds the item, joins a block item to its blocks and registers it. */
    public static Item registerItem(ResourceKey<Item> key, Function<Item.Properties, ? extends Item> factory, Item.Properties properties) {
        Item item = factory.apply(properties.setId(key));
        if (item instanceof BlockItem blockItem) {
            blockItem.registerBlocks(Item.BY_BLOCK, item);
        }
        return Registry.register(BuiltInRegistries.ITEM, key, item);
    }
}
