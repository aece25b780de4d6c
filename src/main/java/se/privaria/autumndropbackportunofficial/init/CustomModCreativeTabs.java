/*
 * Defines the mod's creative inventory tab and registers it in the creative-tab registry under the
 * mod namespace. load() builds the tab only when its key is not yet registered, so a repeat call
 * leaves the registry as it is instead of registering the same key twice. The icon and contents
 * are lambdas that the game evaluates later, and they read static fields of the block and item
 * holders, so those fields must be filled before the tab is shown. Items appear in the tab in the
 * exact order they are accepted.
 */
package se.privaria.autumndropbackportunofficial.init;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class CustomModCreativeTabs {

    /**
     * One fixed key, autumn_drop_backport_unofficial:autumn_drop, serves both the presence check
     * and the registration, so the two always refer to the same id.
     */
    public static final ResourceKey<CreativeModeTab> AUTUMN_DROP_TAB_KEY = ResourceKey.create(
            BuiltInRegistries.CREATIVE_MODE_TAB.key(),
            Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", "autumn_drop")
    );
    /**
     * Holds the built tab after the first load() that registers it; it stays null if the key was
     * already present when load() ran.
     */
    public static CreativeModeTab AUTUMN_DROP_TAB;

    public static void load() {
        // When the key already exists, this guard skips both the builder and the register call, so
        // no duplicate registration is attempted.
        if (!BuiltInRegistries.CREATIVE_MODE_TAB.containsKey(AUTUMN_DROP_TAB_KEY)) {
            // The icon is a supplier, so the red poplar leaves item is only looked up when the
            // icon is needed, not while load() runs; the title is a translation key resolved
            // through the language files.
            AUTUMN_DROP_TAB = FabricCreativeModeTab.builder()
                    .icon(() -> new ItemStack(AutumnDropBackportUnofficialModBlocks.POPLAR_LEAVES_RED.asItem()))
                    .title(Component.translatable("item_group.autumn_drop_backport_unofficial.autumn_drop"))
                    .displayItems((params, itemList) -> {
                        // Runs whenever the tab contents are built; params is unused, and itemList
                        // keeps entries in the order accepted. That makes this sequence the
                        // on-screen order: the poplar wood set from log to hanging sign, then the
                        // boats, the three leaf colours and the sapling.
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_LOG.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.STRIPPED_POPLAR_LOG.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_WOOD.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.STRIPPED_POPLAR_WOOD.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_PLANKS.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_STAIRS.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_SLABS.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_FENCE.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_FENCE_GATE.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_DOOR.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_TRAPDOOR.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_BUTTON.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_PRESSURE_PLATE.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_SIGN.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_HANGING_SIGN.asItem());
                        // The boats are item fields rather than blocks, so they are accepted
                        // directly instead of going through asItem().
                        itemList.accept(AutumnDropBackportUnofficialModItems.POPLAR_BOAT);
                        itemList.accept(AutumnDropBackportUnofficialModItems.POPLAR_CHEST_BOAT);
                        // Leaves come red, orange, then yellow, matching the red leaves used for
                        // the icon.
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_LEAVES_RED.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_LEAVES_ORANGE.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_LEAVES_YELLOW.asItem());
                        itemList.accept(AutumnDropBackportUnofficialModBlocks.POPLAR_SAPLING.asItem());

                        // Custom blocks follow the poplar set: the three standalone blocks, then
                        // all sixteen stairs, then all sixteen slabs, each run in CustomModBlocks'
                        // dye order. The 21 poplar entries plus these 35 make 56 entries in all.
                        itemList.accept(CustomModBlocks.RED_SHRUB.asItem());
                        itemList.accept(CustomModBlocks.SHELF_MUSHROOM.asItem());
                        itemList.accept(CustomModBlocks.STRAW_BED.asItem());
                        itemList.accept(CustomModBlocks.WHITE_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.ORANGE_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.MAGENTA_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.LIGHT_BLUE_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.YELLOW_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.LIME_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.PINK_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.GRAY_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.LIGHT_GRAY_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.CYAN_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.PURPLE_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.BLUE_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.BROWN_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.GREEN_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.RED_WOOL_STAIRS.asItem());
                        itemList.accept(CustomModBlocks.BLACK_WOOL_STAIRS.asItem());
                        // Slabs come as a block after every stairs entry rather than alternating
                        // per colour; moving these lines reorders the tab.
                        itemList.accept(CustomModBlocks.WHITE_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.ORANGE_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.MAGENTA_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.LIGHT_BLUE_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.YELLOW_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.LIME_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.PINK_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.GRAY_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.LIGHT_GRAY_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.CYAN_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.PURPLE_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.BLUE_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.BROWN_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.GREEN_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.RED_WOOL_SLAB.asItem());
                        itemList.accept(CustomModBlocks.BLACK_WOOL_SLAB.asItem());
                    })
                    .build();

            // Registration happens only after build(), so the finished tab is bound to the same
            // key that was checked above.
            Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, AUTUMN_DROP_TAB_KEY, AUTUMN_DROP_TAB);
        }
    }
}
