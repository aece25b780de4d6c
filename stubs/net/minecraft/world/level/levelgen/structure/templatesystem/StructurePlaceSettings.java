/* Minecraft stand-in: a shell; how a template is placed. */
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructurePlaceSettings {
    public StructurePlaceSettings setIgnoreEntities(boolean ignoreEntities) {
        return this;
    }
}
