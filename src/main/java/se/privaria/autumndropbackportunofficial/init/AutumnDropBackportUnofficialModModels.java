/*
 * Defines the client model layer locations for the poplar boat and chest boat, and registers each
 * one with the vanilla boat or chest boat geometry. The entity renderers class reads these
 * locations, so clientLoad must register them before the boat renderers build their models.
 */
package se.privaria.autumndropbackportunofficial.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.object.boat.BoatModel;
import net.minecraft.resources.Identifier;

@Environment(EnvType.CLIENT)
public class AutumnDropBackportUnofficialModModels {
    public static final ModelLayerLocation POPLAR_BOAT_LAYER_LOCATION = new ModelLayerLocation(Identifier.parse("autumn_drop_backport_unofficial:boat/poplar_boat"), "main");
    public static final ModelLayerLocation POPLAR_CHEST_BOAT_LAYER_LOCATION = new ModelLayerLocation(Identifier.parse("autumn_drop_backport_unofficial:chest_boat/poplar_chest_boat"), "main");
    public static void clientLoad() {
        ModelLayerRegistry.registerModelLayer(POPLAR_BOAT_LAYER_LOCATION, BoatModel::createBoatModel);
        ModelLayerRegistry.registerModelLayer(POPLAR_CHEST_BOAT_LAYER_LOCATION, BoatModel::createChestBoatModel);
    }
}
