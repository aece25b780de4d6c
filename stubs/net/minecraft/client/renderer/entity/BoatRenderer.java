/* Minecraft stand-in: a boat renderer and the model it baked from its layer. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builder.LayerDefinition;
import net.minecraft.world.entity.vehicle.AbstractBoat;

public class BoatRenderer extends EntityRenderer<AbstractBoat> {
    private final LayerDefinition model;

    public BoatRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        this.model = context.bakeLayer(layer);
    }

    public LayerDefinition getModel() {
        return model;
    }
}
