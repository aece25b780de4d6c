/*
 * Checks the registered content, with the loader started once for the whole class. It covers the
 * name-to-registry match in the poplar holders, the block settings, the sign wood types and block
 * entities, axe stripping, the creative tab's order and reloads, and the dyed wool slabs and
 * stairs. Reflection reads the holders' public fields, so adding or removing a public field
 * changes the counts these tests expect.
 */
package se.privaria.autumndropbackportunofficial;

import static org.junit.jupiter.api.Assertions.*;
import static se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModBlocks.*;

import java.lang.reflect.Field;
import java.util.List;

import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModBlocks;
import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModItems;
import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModWoodTypes;
import se.privaria.autumndropbackportunofficial.init.CustomModBlocks;
import se.privaria.autumndropbackportunofficial.init.CustomModCreativeTabs;
import se.privaria.autumndropbackportunofficial.init.CustomModItems;

class ContentTest {
    /**
     * The loader starts once before any test in the class runs, so every test reads the same
     * registered content.
     */
    @BeforeAll
    static void start() throws Exception {
        StandInLoader.start();
    }

    /** Every field of the loader holds what is registered under its own name, lower-cased. */
    private static void assertFieldsRegisteredUnderTheirNames(Class<?> loader, int count) throws Exception {
        // getFields returns public fields only, inherited ones included, so any new public field
        // both changes the count and is looked up in a registry.
        Field[] fields = loader.getFields();
        assertEquals(count, fields.length);
        for (Field field : fields) {
            Object value = field.get(null);
            // Any value that is not a Block is cast to Item, so a field of another type fails with
            // a ClassCastException. Only the path is compared, not the namespace.
            String id = value instanceof Block block ? BuiltInRegistries.BLOCK.getKey(block).path() : BuiltInRegistries.ITEM.getKey((Item) value).path();
            // For example, field POPLAR_LOG must be registered under the path poplar_log.
            assertEquals(field.getName().toLowerCase(), id);
        }
    }

    @Test
    void poplarSetBlocksAndItems() throws Exception {
        // The block holder and the item holder must each expose exactly 22 fields.
        assertFieldsRegisteredUnderTheirNames(AutumnDropBackportUnofficialModBlocks.class, 22);
        assertFieldsRegisteredUnderTheirNames(AutumnDropBackportUnofficialModItems.class, 22);
        BlockBehaviour.Properties planks = POPLAR_PLANKS.properties();
        // strength(2.0F, 3.0F) sets the destroy time and then the explosion resistance, which is
        // the order read back here.
        assertEquals(List.of(2.0F, 3.0F, SoundType.WOOD, true), List.of(planks.destroyTime, planks.explosionResistance, planks.soundType, planks.ignitedByLava));
        assertEquals(SoundType.GRASS, POPLAR_LEAVES_ORANGE.properties().soundType);
        // The noOcclusion call in PoplarDoorBlock shows up as canOcclude being false.
        assertFalse(POPLAR_DOOR.properties().canOcclude);
        // Wall signs have no item of their own here; they must report the standing sign's item.
        assertSame(AutumnDropBackportUnofficialModItems.POPLAR_SIGN, POPLAR_WALL_SIGN.asItem());
        assertSame(AutumnDropBackportUnofficialModItems.POPLAR_HANGING_SIGN, POPLAR_WALL_HANGING_SIGN.asItem());
        // The door item must be a DoubleHighBlockItem so that it places both halves of the door.
        assertInstanceOf(DoubleHighBlockItem.class, AutumnDropBackportUnofficialModItems.POPLAR_DOOR);
        // Expected stack limits: 1 for each boat, 16 for each sign and hanging sign, and the
        // default 64 for planks.
        assertEquals(List.of(1, 1, 16, 16, 64), List.of(AutumnDropBackportUnofficialModItems.POPLAR_BOAT.getDefaultMaxStackSize(),
                AutumnDropBackportUnofficialModItems.POPLAR_CHEST_BOAT.getDefaultMaxStackSize(), AutumnDropBackportUnofficialModItems.POPLAR_SIGN.getDefaultMaxStackSize(),
                AutumnDropBackportUnofficialModItems.POPLAR_HANGING_SIGN.getDefaultMaxStackSize(), AutumnDropBackportUnofficialModItems.POPLAR_PLANKS.getDefaultMaxStackSize()));
    }

    @Test
    void axesStripPoplarLogAndWood() {
        // Passes only if load registered the log-to-stripped pairs with Fabric's strippable
        // registry.
        assertSame(STRIPPED_POPLAR_LOG, StrippableBlockRegistry.getStripped(POPLAR_LOG));
        assertSame(STRIPPED_POPLAR_WOOD, StrippableBlockRegistry.getStripped(POPLAR_WOOD));
    }

    @Test
    void signsHoldSignBlockEntitiesAndUsePoplarWoodTypesCopiedFromOak() {
        // A block entity type accepts only the blocks it was given, so these checks show the
        // poplar signs were added to the vanilla sign and hanging-sign types. The last check shows
        // the plain sign type rejects a hanging sign.
        assertTrue(BlockEntityType.SIGN.isValid(POPLAR_SIGN.defaultBlockState()));
        assertTrue(BlockEntityType.SIGN.isValid(POPLAR_WALL_SIGN.defaultBlockState()));
        assertTrue(BlockEntityType.HANGING_SIGN.isValid(POPLAR_HANGING_SIGN.defaultBlockState()));
        assertTrue(BlockEntityType.HANGING_SIGN.isValid(POPLAR_WALL_HANGING_SIGN.defaultBlockState()));
        assertFalse(BlockEntityType.SIGN.isValid(POPLAR_HANGING_SIGN.defaultBlockState()));
        WoodType sign = AutumnDropBackportUnofficialModWoodTypes.POPLAR_SIGN_WOOD_TYPE;
        WoodType hanging = AutumnDropBackportUnofficialModWoodTypes.POPLAR_HANGING_SIGN_WOOD_TYPE;
        // The poplar sign type must equal one built from the oak block set and oak's standing and
        // hanging sounds.
        assertEquals(new WoodType("autumn_drop_backport_unofficial:poplar_sign", BlockSetType.OAK, WoodType.OAK.soundType(), WoodType.OAK.hangingSignSoundType()), sign);
        assertEquals("autumn_drop_backport_unofficial:poplar_hanging_sign", hanging.name());
        // The wall variants must hold the very same wood type objects, not equal copies.
        assertSame(sign, ((SignBlock) POPLAR_WALL_SIGN).type());
        assertSame(hanging, ((SignBlock) POPLAR_WALL_HANGING_SIGN).type());
    }

    @Test
    void creativeTabListsItsItemsInOrderAndASecondLoadChangesNothing() {
        List<Item> items = CustomModCreativeTabs.AUTUMN_DROP_TAB.getDisplayItems().stream().map(ItemStack::getItem).toList();
        // Indexes 0 to 22 hold the other items, 23 the straw bed, 24 to 39 the 16 wool stairs from
        // white to black, and 40 to 55 the 16 slabs, for 24 + 16 + 16 = 56 entries.
        assertEquals(56, items.size());
        assertEquals(List.of(AutumnDropBackportUnofficialModItems.POPLAR_LOG, AutumnDropBackportUnofficialModItems.STRIPPED_POPLAR_LOG), items.subList(0, 2));
        assertEquals(List.of(AutumnDropBackportUnofficialModItems.POPLAR_BOAT, AutumnDropBackportUnofficialModItems.POPLAR_CHEST_BOAT), items.subList(15, 17));
        assertEquals(List.of(CustomModItems.STRAW_BED, CustomModItems.WHITE_WOOL_STAIRS), items.subList(23, 25));
        assertEquals(List.of(CustomModItems.BLACK_WOOL_STAIRS, CustomModItems.WHITE_WOOL_SLAB), items.subList(39, 41));
        assertSame(CustomModItems.BLACK_WOOL_SLAB, items.get(55));
        // The tab's icon is the red poplar leaves, and its title uses the translation key checked
        // next.
        assertSame(AutumnDropBackportUnofficialModItems.POPLAR_LEAVES_RED, CustomModCreativeTabs.AUTUMN_DROP_TAB.getIconItem().getItem());
        assertEquals("item_group.autumn_drop_backport_unofficial.autumn_drop", CustomModCreativeTabs.AUTUMN_DROP_TAB.getDisplayName().key());
        CreativeModeTab tab = CustomModCreativeTabs.AUTUMN_DROP_TAB;
        // A second load must keep the same tab object and leave a single tab in the registry. That
        // holds only if load does not register or replace a tab that already exists.
        CustomModCreativeTabs.load();
        assertSame(tab, CustomModCreativeTabs.AUTUMN_DROP_TAB);
        assertEquals(1, BuiltInRegistries.CREATIVE_MODE_TAB.keySet().size());
    }

    @Test
    void woolSlabsAndStairsFollowTheirDyeAndStrawBedStacksTo16() throws Exception {
        // Field names are built from each dye constant; for example, RED plus _WOOL_SLAB gives
        // RED_WOOL_SLAB, which is looked up in both holders.
        for (DyeColor color : DyeColor.values()) {
            for (String shape : List.of("_WOOL_SLAB", "_WOOL_STAIRS")) {
                Block block = (Block) CustomModBlocks.class.getField(color.name() + shape).get(null);
                BlockBehaviour.Properties properties = block.properties();
                // Each wool block takes its map colour from its dye and has hardness and
                // resistance of 0.8, wool sounds and lava ignition.
                assertEquals(List.of(color.getMapColor(), 0.8F, 0.8F, SoundType.WOOL, true),
                        List.of(properties.mapColor, properties.destroyTime, properties.explosionResistance, properties.soundType, properties.ignitedByLava));
                // Each wool block's item must be the item field of the same name, so block-to-item
                // lookups resolve.
                assertSame(CustomModItems.class.getField(color.name() + shape).get(null), block.asItem());
            }
        }
        // The straw bed item stacks to at most 16.
        assertEquals(16, CustomModItems.STRAW_BED.getDefaultMaxStackSize());
        assertSame(CustomModItems.RED_SHRUB, CustomModBlocks.RED_SHRUB.asItem());
        assertSame(CustomModItems.SHELF_MUSHROOM, CustomModBlocks.SHELF_MUSHROOM.asItem());
    }
}
