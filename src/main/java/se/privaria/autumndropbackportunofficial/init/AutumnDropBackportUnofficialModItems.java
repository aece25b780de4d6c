/*
 * Registers an item for each placeable poplar block and for the two poplar boats, and stores each
 * one in a public static field that stays null until load runs. Block items read the block fields
 * and boat items read the boat entity types, so blocks and entities must be loaded first. The
 * helper overloads differ only in the item class they build: a plain block item, a double-height
 * item, or a sign or hanging sign item that holds both a floor block and a wall block. The wall
 * sign blocks get no items of their own.
 */
package se.privaria.autumndropbackportunofficial.init;

import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.level.block.Block;

public class AutumnDropBackportUnofficialModItems {
    public static Item POPLAR_PLANKS;
    public static Item POPLAR_FENCE;
    public static Item POPLAR_FENCE_GATE;
    public static Item POPLAR_STAIRS;
    public static Item POPLAR_SLABS;
    public static Item POPLAR_LOG;
    public static Item STRIPPED_POPLAR_LOG;
    public static Item POPLAR_WOOD;
    public static Item STRIPPED_POPLAR_WOOD;
    public static Item POPLAR_BUTTON;
    public static Item POPLAR_PRESSURE_PLATE;
    public static Item POPLAR_SIGN;
    public static Item POPLAR_HANGING_SIGN;
    public static Item POPLAR_BOAT;
    public static Item POPLAR_CHEST_BOAT;
    public static Item POPLAR_DOOR;
    public static Item POPLAR_TRAPDOOR;
    public static Item RED_BUSH;
    public static Item POPLAR_LEAVES_RED;
    public static Item POPLAR_LEAVES_ORANGE;
    public static Item POPLAR_LEAVES_YELLOW;
    public static Item POPLAR_SAPLING;
    /**
     * Each item id matches its block's id. For example, the block poplar_planks gets the item
     * autumn_drop_backport_unofficial:poplar_planks, so both resolve to the same name.
     */
    public static void load() {
        POPLAR_PLANKS = block(AutumnDropBackportUnofficialModBlocks.POPLAR_PLANKS, "poplar_planks");
        POPLAR_FENCE = block(AutumnDropBackportUnofficialModBlocks.POPLAR_FENCE, "poplar_fence");
        POPLAR_FENCE_GATE = block(AutumnDropBackportUnofficialModBlocks.POPLAR_FENCE_GATE, "poplar_fence_gate");
        POPLAR_STAIRS = block(AutumnDropBackportUnofficialModBlocks.POPLAR_STAIRS, "poplar_stairs");
        POPLAR_SLABS = block(AutumnDropBackportUnofficialModBlocks.POPLAR_SLABS, "poplar_slabs");
        POPLAR_LOG = block(AutumnDropBackportUnofficialModBlocks.POPLAR_LOG, "poplar_log");
        STRIPPED_POPLAR_LOG = block(AutumnDropBackportUnofficialModBlocks.STRIPPED_POPLAR_LOG, "stripped_poplar_log");
        POPLAR_WOOD = block(AutumnDropBackportUnofficialModBlocks.POPLAR_WOOD, "poplar_wood");
        STRIPPED_POPLAR_WOOD = block(AutumnDropBackportUnofficialModBlocks.STRIPPED_POPLAR_WOOD, "stripped_poplar_wood");
        POPLAR_BUTTON = block(AutumnDropBackportUnofficialModBlocks.POPLAR_BUTTON, "poplar_button");
        POPLAR_PRESSURE_PLATE = block(AutumnDropBackportUnofficialModBlocks.POPLAR_PRESSURE_PLATE, "poplar_pressure_plate");
        // Signs stack to 16 rather than the default. The wall sign is passed along so that one
        // item can place either the standing form or the wall form, depending on the face clicked.
        POPLAR_SIGN = signBlock(AutumnDropBackportUnofficialModBlocks.POPLAR_SIGN, "poplar_sign", AutumnDropBackportUnofficialModBlocks.POPLAR_WALL_SIGN, new Item.Properties().stacksTo(16));
        POPLAR_HANGING_SIGN = hangingSignBlock(AutumnDropBackportUnofficialModBlocks.POPLAR_HANGING_SIGN, "poplar_hanging_sign", AutumnDropBackportUnofficialModBlocks.POPLAR_WALL_HANGING_SIGN, new Item.Properties().stacksTo(16));
        // The lambda calls stacksTo(1) on the properties it is handed, so each boat fills a whole
        // slot. The entity type field is read when the lambda runs, which happens inside
        // registerItem.
        POPLAR_BOAT = register("poplar_boat", (properties) -> new BoatItem(AutumnDropBackportUnofficialModEntities.POPLAR_BOAT, properties.stacksTo(1)));
        POPLAR_CHEST_BOAT = register("poplar_chest_boat", (properties) -> new BoatItem(AutumnDropBackportUnofficialModEntities.POPLAR_CHEST_BOAT, properties.stacksTo(1)));
        // The door gets the double-height item, which places both halves of the door.
        POPLAR_DOOR = doubleBlock(AutumnDropBackportUnofficialModBlocks.POPLAR_DOOR, "poplar_door");
        POPLAR_TRAPDOOR = block(AutumnDropBackportUnofficialModBlocks.POPLAR_TRAPDOOR, "poplar_trapdoor");
        RED_BUSH = block(AutumnDropBackportUnofficialModBlocks.RED_BUSH, "red_bush");
        POPLAR_LEAVES_RED = block(AutumnDropBackportUnofficialModBlocks.POPLAR_LEAVES_RED, "poplar_leaves_red");
        POPLAR_LEAVES_ORANGE = block(AutumnDropBackportUnofficialModBlocks.POPLAR_LEAVES_ORANGE, "poplar_leaves_orange");
        POPLAR_LEAVES_YELLOW = block(AutumnDropBackportUnofficialModBlocks.POPLAR_LEAVES_YELLOW, "poplar_leaves_yellow");
        POPLAR_SAPLING = block(AutumnDropBackportUnofficialModBlocks.POPLAR_SAPLING, "poplar_sapling");
    }

    /**
     * Only the boats use this. registerItem supplies default properties tied to the id and then
     * applies the supplier, and the cast narrows the result to the caller's item type.
     */
    private static <I extends Item>I register(String name, Function<Item.Properties, ? extends I> supplier) {
        return (I) Items.registerItem(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", name)), supplier);
    }

    /**
     * Each call gets a new Properties object, so no two items share one mutable instance.
     */
    private static Item block(Block block, String name) {
        return block(block, name, new Item.Properties());
    }

    /**
     * The key comes from name, not from the block. A name that differs from the block's id would
     * therefore give the item a different id from its block.
     */
    private static Item block(Block block, String name, Item.Properties properties) {
        return Items.registerItem(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", name)), (prop) -> new BlockItem(block, prop), properties);
    }

    private static Item doubleBlock(Block block, String name) {
        return doubleBlock(block, name, new Item.Properties());
    }

    /**
     * The door's item is built the same way as a plain block item, but as a DoubleHighBlockItem.
     */
    private static Item doubleBlock(Block block, String name, Item.Properties properties) {
        return Items.registerItem(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", name)), (prop) -> new DoubleHighBlockItem(block, prop), properties);
    }

    private static Item signBlock(Block block, String name, Block wallBlock) {
        return signBlock(block, name, wallBlock, new Item.Properties());
    }

    /**
     * The lambda captures both blocks. registerItem ties the given properties to the key and
     * passes them in, and in load those properties are capped at 16 per stack.
     */
    private static Item signBlock(Block block, String name, Block wallBlock, Item.Properties properties) {
        return Items.registerItem(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", name)), (prop) -> new SignItem(block, wallBlock, prop), properties);
    }

    private static Item hangingSignBlock(Block block, String name, Block wallBlock) {
        return hangingSignBlock(block, name, wallBlock, new Item.Properties());
    }

    /**
     * This has the same shape as signBlock but builds a hanging sign item, which holds both the
     * hanging block and the wall hanging block.
     */
    private static Item hangingSignBlock(Block block, String name, Block wallBlock, Item.Properties properties) {
        return Items.registerItem(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", name)), (prop) -> new HangingSignItem(block, wallBlock, prop), properties);
    }
}
