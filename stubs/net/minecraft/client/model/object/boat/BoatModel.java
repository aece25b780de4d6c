/* Minecraft stand-in: the boat geometries. */
package net.minecraft.client.model.object.boat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.builder.LayerDefinition;

public final class BoatModel {
    private static final List<String> BOAT_PARTS = List.of("bottom", "back", "front", "right", "left", "left_paddle", "right_paddle");

    /**
     * Names only; the game's layer also holds cuboids and texture size.
     */
    public static LayerDefinition createBoatModel() {
        return new LayerDefinition(BOAT_PARTS);
    }

    public static LayerDefinition createChestBoatModel() {
        List<String> parts = new ArrayList<>(BOAT_PARTS);
        parts.addAll(List.of("chest_bottom", "chest_lid", "chest_lock"));
        return new LayerDefinition(parts);
    }
}
