/* Minecraft stand-in: makes a renderer from the client's context. */
package net.minecraft.client.renderer.entity;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builder.LayerDefinition;

public interface EntityRendererProvider<T> {
    EntityRenderer<T> create(Context context);

    class Context {
        /** The geometry registered for the layer; the host fails the same way for a layer nobody registered. */
        public LayerDefinition bakeLayer(ModelLayerLocation layer) {
            ModelLayerRegistry.TexturedLayerDefinitionProvider provider = ModelLayerRegistry.PROVIDERS.get(layer);
            if (provider == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return provider.createModelData();
        }
    }
}
