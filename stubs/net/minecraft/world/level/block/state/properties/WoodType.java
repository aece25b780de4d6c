/* Minecraft stand-in: a wood's name, block set and sign sounds. */
package net.minecraft.world.level.block.state.properties;

import net.minecraft.world.level.block.SoundType;

public record WoodType(String name, BlockSetType setType, SoundType soundType, SoundType hangingSignSoundType) {
    public static final WoodType OAK = new WoodType("oak", BlockSetType.OAK, SoundType.WOOD, SoundType.HANGING_SIGN);
}
