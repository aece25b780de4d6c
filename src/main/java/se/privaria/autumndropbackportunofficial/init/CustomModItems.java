/*
 * Gives the mod's wool slabs, wool stairs, red shrub, shelf mushroom and straw bed each a
 * registered block item under the autumn_drop_backport_unofficial namespace, and keeps each item
 * in a public static field. load() reads every block from CustomModBlocks when it runs, so those
 * block fields need to hold their blocks before it is called. The fields stay null until then.
 * Each registration goes through one of two helpers, which differ only in whether the item's
 * maximum stack size is changed.
 */
package se.privaria.autumndropbackportunofficial.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class CustomModItems {

	/**
	 * Each item field is assigned exactly once, by load(), and holds the value returned by
	 * Items.registerItem for the block of the same name.
	 */
	public static Item WHITE_WOOL_SLAB;
	public static Item ORANGE_WOOL_SLAB;
	public static Item MAGENTA_WOOL_SLAB;
	public static Item LIGHT_BLUE_WOOL_SLAB;
	public static Item YELLOW_WOOL_SLAB;
	public static Item LIME_WOOL_SLAB;
	public static Item PINK_WOOL_SLAB;
	public static Item GRAY_WOOL_SLAB;
	public static Item LIGHT_GRAY_WOOL_SLAB;
	public static Item CYAN_WOOL_SLAB;
	public static Item PURPLE_WOOL_SLAB;
	public static Item BLUE_WOOL_SLAB;
	public static Item BROWN_WOOL_SLAB;
	public static Item GREEN_WOOL_SLAB;
	public static Item RED_WOOL_SLAB;
	public static Item BLACK_WOOL_SLAB;
	public static Item WHITE_WOOL_STAIRS;
	public static Item ORANGE_WOOL_STAIRS;
	public static Item MAGENTA_WOOL_STAIRS;
	public static Item LIGHT_BLUE_WOOL_STAIRS;
	public static Item YELLOW_WOOL_STAIRS;
	public static Item LIME_WOOL_STAIRS;
	public static Item PINK_WOOL_STAIRS;
	public static Item GRAY_WOOL_STAIRS;
	public static Item LIGHT_GRAY_WOOL_STAIRS;
	public static Item CYAN_WOOL_STAIRS;
	public static Item PURPLE_WOOL_STAIRS;
	public static Item BLUE_WOOL_STAIRS;
	public static Item BROWN_WOOL_STAIRS;
	public static Item GREEN_WOOL_STAIRS;
	public static Item RED_WOOL_STAIRS;
	public static Item BLACK_WOOL_STAIRS;
	/**
	 * The last three items wrap single blocks rather than one of sixteen colours; only STRAW_BED
	 * gets a custom stack limit.
	 */
	public static Item RED_SHRUB;
	public static Item SHELF_MUSHROOM;
	public static Item STRAW_BED;

	/**
	 * Registration runs in the order written, and the string passed with each block becomes the
	 * path part of the item's identifier. For example, "red_wool_slab" becomes
	 * autumn_drop_backport_unofficial:red_wool_slab. Calling load() a second time would register
	 * every key again.
	 */
	public static void load() {
		WHITE_WOOL_SLAB = blockItem(CustomModBlocks.WHITE_WOOL_SLAB, "white_wool_slab");
		ORANGE_WOOL_SLAB = blockItem(CustomModBlocks.ORANGE_WOOL_SLAB, "orange_wool_slab");
		MAGENTA_WOOL_SLAB = blockItem(CustomModBlocks.MAGENTA_WOOL_SLAB, "magenta_wool_slab");
		LIGHT_BLUE_WOOL_SLAB = blockItem(CustomModBlocks.LIGHT_BLUE_WOOL_SLAB, "light_blue_wool_slab");
		YELLOW_WOOL_SLAB = blockItem(CustomModBlocks.YELLOW_WOOL_SLAB, "yellow_wool_slab");
		LIME_WOOL_SLAB = blockItem(CustomModBlocks.LIME_WOOL_SLAB, "lime_wool_slab");
		PINK_WOOL_SLAB = blockItem(CustomModBlocks.PINK_WOOL_SLAB, "pink_wool_slab");
		GRAY_WOOL_SLAB = blockItem(CustomModBlocks.GRAY_WOOL_SLAB, "gray_wool_slab");
		LIGHT_GRAY_WOOL_SLAB = blockItem(CustomModBlocks.LIGHT_GRAY_WOOL_SLAB, "light_gray_wool_slab");
		CYAN_WOOL_SLAB = blockItem(CustomModBlocks.CYAN_WOOL_SLAB, "cyan_wool_slab");
		PURPLE_WOOL_SLAB = blockItem(CustomModBlocks.PURPLE_WOOL_SLAB, "purple_wool_slab");
		BLUE_WOOL_SLAB = blockItem(CustomModBlocks.BLUE_WOOL_SLAB, "blue_wool_slab");
		BROWN_WOOL_SLAB = blockItem(CustomModBlocks.BROWN_WOOL_SLAB, "brown_wool_slab");
		GREEN_WOOL_SLAB = blockItem(CustomModBlocks.GREEN_WOOL_SLAB, "green_wool_slab");
		RED_WOOL_SLAB = blockItem(CustomModBlocks.RED_WOOL_SLAB, "red_wool_slab");
		BLACK_WOOL_SLAB = blockItem(CustomModBlocks.BLACK_WOOL_SLAB, "black_wool_slab");
		WHITE_WOOL_STAIRS = blockItem(CustomModBlocks.WHITE_WOOL_STAIRS, "white_wool_stairs");
		ORANGE_WOOL_STAIRS = blockItem(CustomModBlocks.ORANGE_WOOL_STAIRS, "orange_wool_stairs");
		MAGENTA_WOOL_STAIRS = blockItem(CustomModBlocks.MAGENTA_WOOL_STAIRS, "magenta_wool_stairs");
		LIGHT_BLUE_WOOL_STAIRS = blockItem(CustomModBlocks.LIGHT_BLUE_WOOL_STAIRS, "light_blue_wool_stairs");
		YELLOW_WOOL_STAIRS = blockItem(CustomModBlocks.YELLOW_WOOL_STAIRS, "yellow_wool_stairs");
		LIME_WOOL_STAIRS = blockItem(CustomModBlocks.LIME_WOOL_STAIRS, "lime_wool_stairs");
		PINK_WOOL_STAIRS = blockItem(CustomModBlocks.PINK_WOOL_STAIRS, "pink_wool_stairs");
		GRAY_WOOL_STAIRS = blockItem(CustomModBlocks.GRAY_WOOL_STAIRS, "gray_wool_stairs");
		LIGHT_GRAY_WOOL_STAIRS = blockItem(CustomModBlocks.LIGHT_GRAY_WOOL_STAIRS, "light_gray_wool_stairs");
		CYAN_WOOL_STAIRS = blockItem(CustomModBlocks.CYAN_WOOL_STAIRS, "cyan_wool_stairs");
		PURPLE_WOOL_STAIRS = blockItem(CustomModBlocks.PURPLE_WOOL_STAIRS, "purple_wool_stairs");
		BLUE_WOOL_STAIRS = blockItem(CustomModBlocks.BLUE_WOOL_STAIRS, "blue_wool_stairs");
		BROWN_WOOL_STAIRS = blockItem(CustomModBlocks.BROWN_WOOL_STAIRS, "brown_wool_stairs");
		GREEN_WOOL_STAIRS = blockItem(CustomModBlocks.GREEN_WOOL_STAIRS, "green_wool_stairs");
		RED_WOOL_STAIRS = blockItem(CustomModBlocks.RED_WOOL_STAIRS, "red_wool_stairs");
		BLACK_WOOL_STAIRS = blockItem(CustomModBlocks.BLACK_WOOL_STAIRS, "black_wool_stairs");

		// The red shrub and shelf mushroom use the default item properties, so they keep the
		// ordinary stack limit.
		RED_SHRUB = blockItem(CustomModBlocks.RED_SHRUB, "red_shrub");
		SHELF_MUSHROOM = blockItem(CustomModBlocks.SHELF_MUSHROOM, "shelf_mushroom");
		// Passing 16 makes a straw bed stack stop at 16 items per slot instead of the default
		// limit that blockItem leaves in place.
		STRAW_BED = blockItemStack(CustomModBlocks.STRAW_BED, "straw_bed", 16);
	}

	/**
	 * Builds an ITEM registry key from the mod namespace and the given path. registerItem supplies
	 * the item properties to the lambda, which wraps the block in a plain BlockItem, so placing
	 * the item places this block.
	 */
	private static Item blockItem(Block block, String name) {
		return Items.registerItem(
			ResourceKey.create(
				Registries.ITEM,
				Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", name)
			),
			props -> new BlockItem(block, props)
		);
	}

	/**
	 * Same as blockItem, except the properties are passed through stacksTo(stackSize) before the
	 * BlockItem is built. With stackSize 16, one inventory slot holds at most 16 of the item.
	 */
	private static Item blockItemStack(Block block, String name, int stackSize) {
		return Items.registerItem(
			ResourceKey.create(
				Registries.ITEM,
				Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", name)
			),
			props -> new BlockItem(block, props.stacksTo(stackSize))
		);
	}

}
