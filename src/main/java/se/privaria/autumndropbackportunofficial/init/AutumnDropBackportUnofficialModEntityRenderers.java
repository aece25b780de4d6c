/*
 * On the client only, binds each poplar boat entity type to the vanilla boat renderer. Each
 * renderer draws the model layer registered under the matching location in the models class, so
 * the entity types must exist before this runs.
 */
package se.privaria.autumndropbackportunofficial.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.entity.BoatRenderer;

@Environment(EnvType.CLIENT)
public class AutumnDropBackportUnofficialModEntityRenderers {
    public static void clientLoad() {
        EntityRendererRegistry.register(AutumnDropBackportUnofficialModEntities.POPLAR_BOAT, (context) -> new BoatRenderer(context, AutumnDropBackportUnofficialModModels.POPLAR_BOAT_LAYER_LOCATION));

        EntityRendererRegistry.register(AutumnDropBackportUnofficialModEntities.POPLAR_CHEST_BOAT, (context) -> new BoatRenderer(context, AutumnDropBackportUnofficialModModels.POPLAR_CHEST_BOAT_LAYER_LOCATION));

    }
}
