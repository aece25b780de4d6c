/*
 * Creates the poplar wood set, the red bush, three colours of poplar leaves and the poplar
 * sapling, and registers each as a block. It then links the log and the wood block to their
 * stripped forms. Each public static field stays null until load runs and fills it from register.
 * register builds a key in the mod's namespace and hands a constructor reference to vanilla block
 * registration. Item, sign and wood-type setup read these fields, so it has to run after load.
 */
package se.privaria.autumndropbackportunofficial.init;

import java.util.function.Function;

import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

import se.privaria.autumndropbackportunofficial.block.PoplarButtonBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarDoorBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarFenceBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarFenceGateBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarHangingSignBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarLeavesOrangeBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarLeavesRedBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarLeavesYellowBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarLogBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarPlanksBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarPressurePlateBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarSaplingBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarSignBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarSlabsBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarStairsBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarTrapdoorBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarWallHangingSignBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarWallSignBlock;
import se.privaria.autumndropbackportunofficial.block.PoplarWoodBlock;
import se.privaria.autumndropbackportunofficial.block.RedBushBlock;
import se.privaria.autumndropbackportunofficial.block.StrippedPoplarLogBlock;
import se.privaria.autumndropbackportunofficial.block.StrippedPoplarWoodBlock;

public class AutumnDropBackportUnofficialModBlocks {
    /**
     * Each field is null until load assigns it. After that it holds the block instance that
     * registration returned, which is the same object other code finds in the block registry.
     */
    public static Block POPLAR_PLANKS;
    public static Block POPLAR_FENCE;
    public static Block POPLAR_FENCE_GATE;
    public static Block POPLAR_STAIRS;
    public static Block POPLAR_SLABS;
    public static Block POPLAR_LOG;
    public static Block STRIPPED_POPLAR_LOG;
    public static Block POPLAR_WOOD;
    public static Block STRIPPED_POPLAR_WOOD;
    public static Block POPLAR_BUTTON;
    public static Block POPLAR_PRESSURE_PLATE;
    public static Block POPLAR_SIGN;
    public static Block POPLAR_WALL_SIGN;
    public static Block POPLAR_HANGING_SIGN;
    public static Block POPLAR_WALL_HANGING_SIGN;
    public static Block POPLAR_DOOR;
    public static Block POPLAR_TRAPDOOR;
    public static Block RED_BUSH;
    public static Block POPLAR_LEAVES_RED;
    public static Block POPLAR_LEAVES_ORANGE;
    public static Block POPLAR_LEAVES_YELLOW;
    public static Block POPLAR_SAPLING;
    /**
     * Call this once during initialisation, before the item and wood-type loaders. The wall sign
     * and wall hanging sign are separate blocks here, but they get no items, because the floor
     * sign items carry them.
     */
    public static void load() {
        POPLAR_PLANKS = register("poplar_planks", PoplarPlanksBlock::new);
        POPLAR_FENCE = register("poplar_fence", PoplarFenceBlock::new);
        POPLAR_FENCE_GATE = register("poplar_fence_gate", PoplarFenceGateBlock::new);
        POPLAR_STAIRS = register("poplar_stairs", PoplarStairsBlock::new);
        POPLAR_SLABS = register("poplar_slabs", PoplarSlabsBlock::new);
        POPLAR_LOG = register("poplar_log", PoplarLogBlock::new);
        STRIPPED_POPLAR_LOG = register("stripped_poplar_log", StrippedPoplarLogBlock::new);
        POPLAR_WOOD = register("poplar_wood", PoplarWoodBlock::new);
        STRIPPED_POPLAR_WOOD = register("stripped_poplar_wood", StrippedPoplarWoodBlock::new);
        POPLAR_BUTTON = register("poplar_button", PoplarButtonBlock::new);
        POPLAR_PRESSURE_PLATE = register("poplar_pressure_plate", PoplarPressurePlateBlock::new);
        POPLAR_SIGN = register("poplar_sign", PoplarSignBlock::new);
        POPLAR_WALL_SIGN = register("poplar_wall_sign", PoplarWallSignBlock::new);
        POPLAR_HANGING_SIGN = register("poplar_hanging_sign", PoplarHangingSignBlock::new);
        POPLAR_WALL_HANGING_SIGN = register("poplar_wall_hanging_sign", PoplarWallHangingSignBlock::new);
        POPLAR_DOOR = register("poplar_door", PoplarDoorBlock::new);
        POPLAR_TRAPDOOR = register("poplar_trapdoor", PoplarTrapdoorBlock::new);
        // The id "red_bush" also names a world-generation feature in the features class, but that
        // one lives in the feature registry, so the two do not collide.
        RED_BUSH = register("red_bush", RedBushBlock::new);
        POPLAR_LEAVES_RED = register("poplar_leaves_red", PoplarLeavesRedBlock::new);
        POPLAR_LEAVES_ORANGE = register("poplar_leaves_orange", PoplarLeavesOrangeBlock::new);
        POPLAR_LEAVES_YELLOW = register("poplar_leaves_yellow", PoplarLeavesYellowBlock::new);
        POPLAR_SAPLING = register("poplar_sapling", PoplarSaplingBlock::new);
        // Stripped logs
        StrippableBlockRegistry.register(POPLAR_LOG, STRIPPED_POPLAR_LOG);
        // Both stripping pairs are registered only after every field above has been assigned, so
        // neither argument is null. An axe used on the first block of a pair turns it into the
        // second.
        StrippableBlockRegistry.register(POPLAR_WOOD, STRIPPED_POPLAR_WOOD);
    }

    /**
     * Every block starts from an empty Properties.of(), so anything like strength or sound has to
     * come from the block class's own constructor. Blocks.register gets the key, the factory and
     * the base properties together, and builds and registers the block in one call. For example,
     * "poplar_log" becomes autumn_drop_backport_unofficial:poplar_log. The cast to B only narrows
     * the return type, because load stores every result as a plain Block.
     */
    private static <B extends Block>B register(String name, Function<BlockBehaviour.Properties, B> supplier) {
        return (B) Blocks.register(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("autumn_drop_backport_unofficial", name)), supplier, BlockBehaviour.Properties.of());
    }
}
