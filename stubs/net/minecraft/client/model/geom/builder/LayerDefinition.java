/* Minecraft stand-in: a model layer's geometry, by the names of its parts. */
package net.minecraft.client.model.geom.builder;

import java.util.List;

public record LayerDefinition(List<String> parts) {
}
