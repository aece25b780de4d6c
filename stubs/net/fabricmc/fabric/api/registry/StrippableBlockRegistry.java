/* Fabric API stand-in: the block an axe strips each log to. */
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public final class StrippableBlockRegistry {
    private static final Map<Block, Block> STRIPPED = new HashMap<>();

    public static void register(Block input, Block stripped) {
        STRIPPED.put(input, stripped);
    }

    public static Block getStripped(Block input) {
        return STRIPPED.get(input);
    }
}
