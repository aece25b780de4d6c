/* Minecraft stand-in: a shell; draws one kind of entity. No rendering here. */
package net.minecraft.client.renderer.entity;

public abstract class EntityRenderer<T> {
}
