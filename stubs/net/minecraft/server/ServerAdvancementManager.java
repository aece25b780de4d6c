/* Minecraft stand-in: the one vanilla advancement the mod names. */
package net.minecraft.server;

import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class ServerAdvancementManager {
    private static final Identifier SLEEP_IN_BED = Identifier.parse("adventure/sleep_in_bed");

    /**
     * The game loads these from data packs instead.
     */
    private final Map<Identifier, AdvancementHolder> advancements = Map.of(SLEEP_IN_BED, new AdvancementHolder(SLEEP_IN_BED));

    public AdvancementHolder get(Identifier id) {
        return advancements.get(id);
    }
}
