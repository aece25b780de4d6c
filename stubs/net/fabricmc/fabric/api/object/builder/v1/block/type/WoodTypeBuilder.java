/* Fabric API stand-in: builds a wood type from another's sounds. */
package net.fabricmc.fabric.api.object.builder.v1.block.type;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public final class WoodTypeBuilder {
    private final WoodType base;

    private WoodTypeBuilder(WoodType base) {
        this.base = base;
    }

    public static WoodTypeBuilder copyOf(WoodType base) {
        return new WoodTypeBuilder(base);
    }

    public WoodType register(Identifier id, BlockSetType setType) {
        // Returns an unregistered wood type; Fabric API's register also registers it with
        // WoodType.
        return new WoodType(id.toString(), setType, base.soundType(), base.hangingSignSoundType());
    }
}
