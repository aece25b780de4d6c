/*
 * Creates and registers the mod's blocks: sixteen wool slabs and sixteen wool stairs, one per dye
 * colour, plus three standalone blocks. Each registered instance is kept in a public static field.
 * load() sends every registration through reg, which builds a block registry key under the mod
 * namespace and lets Blocks.register supply the Properties given to each factory. The wool lambdas
 * first pass those properties through wool to set colour, hardness, sound and flammability. The
 * fields stay null until load() has run, so code that reads them, such as the creative tab
 * contents, needs load() to be called first.
 */
package se.privaria.autumndropbackportunofficial.init;

import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

import se.privaria.autumndropbackportunofficial.block.RedShrubBlock;
import se.privaria.autumndropbackportunofficial.block.ShelfMushroomBlock;
import se.privaria.autumndropbackportunofficial.block.StrawBedBlock;
import se.privaria.autumndropbackportunofficial.block.WoolSlabBlock;
import se.privaria.autumndropbackportunofficial.block.WoolStairsBlock;

public class CustomModBlocks {

    /**
     * Slab fields, in dye order; each is assigned once by load() and is null before then.
     */
    public static Block WHITE_WOOL_SLAB;
    public static Block ORANGE_WOOL_SLAB;
    public static Block MAGENTA_WOOL_SLAB;
    public static Block LIGHT_BLUE_WOOL_SLAB;
    public static Block YELLOW_WOOL_SLAB;
    public static Block LIME_WOOL_SLAB;
    public static Block PINK_WOOL_SLAB;
    public static Block GRAY_WOOL_SLAB;
    public static Block LIGHT_GRAY_WOOL_SLAB;
    public static Block CYAN_WOOL_SLAB;
    public static Block PURPLE_WOOL_SLAB;
    public static Block BLUE_WOOL_SLAB;
    public static Block BROWN_WOOL_SLAB;
    public static Block GREEN_WOOL_SLAB;
    public static Block RED_WOOL_SLAB;
    public static Block BLACK_WOOL_SLAB;

    /**
     * Stairs fields, in the same dye order as the slabs; a new colour needs a field here, a line
     * in load() and an entry in the creative tab list before it shows up in the tab.
     */
    public static Block WHITE_WOOL_STAIRS;
    public static Block ORANGE_WOOL_STAIRS;
    public static Block MAGENTA_WOOL_STAIRS;
    public static Block LIGHT_BLUE_WOOL_STAIRS;
    public static Block YELLOW_WOOL_STAIRS;
    public static Block LIME_WOOL_STAIRS;
    public static Block PINK_WOOL_STAIRS;
    public static Block GRAY_WOOL_STAIRS;
    public static Block LIGHT_GRAY_WOOL_STAIRS;
    public static Block CYAN_WOOL_STAIRS;
    public static Block PURPLE_WOOL_STAIRS;
    public static Block BLUE_WOOL_STAIRS;
    public static Block BROWN_WOOL_STAIRS;
    public static Block GREEN_WOOL_STAIRS;
    public static Block RED_WOOL_STAIRS;
    public static Block BLACK_WOOL_STAIRS;

    /**
     * Standalone blocks, built from constructor references rather than through wool.
     */
    public static Block RED_SHRUB;
    public static Block SHELF_MUSHROOM;
    public static Block STRAW_BED;

    public static void load() {
        // Each line pairs an id with a DyeColor by hand, and nothing derives one from the other.
        // For example, "lime_wool_slab" with DyeColor.LIME gives a lime-coloured slab registered
        // as autumn_drop_backport_unofficial:lime_wool_slab, so a mismatched pair would register a
        // wrongly coloured block under that name.
        WHITE_WOOL_SLAB = reg("white_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.WHITE)));
        ORANGE_WOOL_SLAB = reg("orange_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.ORANGE)));
        MAGENTA_WOOL_SLAB = reg("magenta_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.MAGENTA)));
        LIGHT_BLUE_WOOL_SLAB = reg("light_blue_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.LIGHT_BLUE)));
        YELLOW_WOOL_SLAB = reg("yellow_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.YELLOW)));
        LIME_WOOL_SLAB = reg("lime_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.LIME)));
        PINK_WOOL_SLAB = reg("pink_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.PINK)));
        GRAY_WOOL_SLAB = reg("gray_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.GRAY)));
        LIGHT_GRAY_WOOL_SLAB = reg("light_gray_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.LIGHT_GRAY)));
        CYAN_WOOL_SLAB = reg("cyan_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.CYAN)));
        PURPLE_WOOL_SLAB = reg("purple_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.PURPLE)));
        BLUE_WOOL_SLAB = reg("blue_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.BLUE)));
        BROWN_WOOL_SLAB = reg("brown_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.BROWN)));
        GREEN_WOOL_SLAB = reg("green_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.GREEN)));
        RED_WOOL_SLAB = reg("red_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.RED)));
        BLACK_WOOL_SLAB = reg("black_wool_slab", p -> new WoolSlabBlock(wool(p, DyeColor.BLACK)));

        WHITE_WOOL_STAIRS = reg("white_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.WHITE)));
        ORANGE_WOOL_STAIRS = reg("orange_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.ORANGE)));
        MAGENTA_WOOL_STAIRS = reg("magenta_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.MAGENTA)));
        LIGHT_BLUE_WOOL_STAIRS = reg("light_blue_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.LIGHT_BLUE)));
        YELLOW_WOOL_STAIRS = reg("yellow_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.YELLOW)));
        LIME_WOOL_STAIRS = reg("lime_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.LIME)));
        PINK_WOOL_STAIRS = reg("pink_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.PINK)));
        GRAY_WOOL_STAIRS = reg("gray_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.GRAY)));
        LIGHT_GRAY_WOOL_STAIRS = reg("light_gray_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.LIGHT_GRAY)));
        CYAN_WOOL_STAIRS = reg("cyan_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.CYAN)));
        PURPLE_WOOL_STAIRS = reg("purple_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.PURPLE)));
        BLUE_WOOL_STAIRS = reg("blue_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.BLUE)));
        BROWN_WOOL_STAIRS = reg("brown_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.BROWN)));
        GREEN_WOOL_STAIRS = reg("green_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.GREEN)));
        RED_WOOL_STAIRS = reg("red_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.RED)));
        BLACK_WOOL_STAIRS = reg("black_wool_stairs", p -> new WoolStairsBlock(wool(p, DyeColor.BLACK)));

        // Constructor references pass the Properties from reg straight through, so these three
        // blocks get the bare Properties.of() value without any of the wool settings.
        RED_SHRUB = reg("red_shrub", RedShrubBlock::new);
        SHELF_MUSHROOM = reg("shelf_mushroom", ShelfMushroomBlock::new);
        STRAW_BED = reg("straw_bed", StrawBedBlock::new);
    }

    /**
     * Changes and returns the same builder it receives, so the lambda in load() can hand the
     * result straight to the block constructor. strength(0.8F) sets both hardness and blast
     * resistance to 0.8. The map colour follows the dye, so DyeColor.BLUE gives the blue map
     * colour, and ignitedByLava lets nearby lava set the block alight.
     */
    private static BlockBehaviour.Properties wool(BlockBehaviour.Properties base, DyeColor color) {
        return base
                .mapColor(color.getMapColor())
                .strength(0.8F)
                .sound(SoundType.WOOL)
                .ignitedByLava();
    }

    /**
     * Builds the key from the mod namespace and the given name, then hands that key, the factory
     * and a fresh Properties.of() to Blocks.register, which calls the factory and registers the
     * block it returns. The unchecked cast back to B lets callers keep the concrete type; it holds
     * because the returned block is the one the factory built.
     */
    @SuppressWarnings("unchecked")
    private static <B extends Block> B reg(String name, Function<BlockBehaviour.Properties, B> blockFactory) {
        return (B) Blocks.register(
                ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", name)),
                blockFactory,
                BlockBehaviour.Properties.of()
        );
    }
}
