/*
 * Defines two wood types under ids for the poplar sign and the poplar hanging sign. Each is copied
 * from oak and uses oak's block set type. load then lets the vanilla sign and hanging sign block
 * entity types accept the four poplar sign blocks.
 */
package se.privaria.autumndropbackportunofficial.init;

import net.fabricmc.fabric.api.object.builder.v1.block.type.WoodTypeBuilder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class AutumnDropBackportUnofficialModWoodTypes {
    public static final WoodType POPLAR_SIGN_WOOD_TYPE = WoodTypeBuilder.copyOf(WoodType.OAK).register(Identifier.parse("autumn_drop_backport_unofficial:poplar_sign"), BlockSetType.OAK);
    public static final WoodType POPLAR_HANGING_SIGN_WOOD_TYPE = WoodTypeBuilder.copyOf(WoodType.OAK).register(Identifier.parse("autumn_drop_backport_unofficial:poplar_hanging_sign"), BlockSetType.OAK);
    /**
     * This must run after the blocks are loaded, because otherwise the fields are still null when
     * they are added. Without these calls, the sign block entity types would not list the poplar
     * sign blocks as valid.
     */
    public static void load() {
        BlockEntityType.SIGN.addValidBlock(AutumnDropBackportUnofficialModBlocks.POPLAR_SIGN);
        BlockEntityType.SIGN.addValidBlock(AutumnDropBackportUnofficialModBlocks.POPLAR_WALL_SIGN);
        BlockEntityType.HANGING_SIGN.addValidBlock(AutumnDropBackportUnofficialModBlocks.POPLAR_HANGING_SIGN);
        BlockEntityType.HANGING_SIGN.addValidBlock(AutumnDropBackportUnofficialModBlocks.POPLAR_WALL_HANGING_SIGN);
    }
}
