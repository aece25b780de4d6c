/* Fabric API stand-in: the sleep events ServerPlayer asks. */
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.util.EventResult;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public final class EntitySleepEvents {
    /** The first answer that isn't PASS. */
    public static final Event<AllowBed> ALLOW_BED = new Event<>(listeners -> (entity, pos, state, vanillaResult) -> listeners.stream()
            .map(l -> l.allowBed(entity, pos, state, vanillaResult)).filter(r -> r != EventResult.PASS).findFirst().orElse(EventResult.PASS));
    /** False if any listener says false. */
    public static final Event<AllowSettingSpawn> ALLOW_SETTING_SPAWN = new Event<>(listeners -> (player, pos) -> listeners.stream()
            .allMatch(l -> l.allowSettingSpawn(player, pos)));
    /** Each listener gets the direction the one before it gave. */
    public static final Event<ModifySleepingDirection> MODIFY_SLEEPING_DIRECTION = new Event<>(listeners -> (entity, pos, direction) -> {
        for (ModifySleepingDirection l : listeners) {
            direction = l.modifySleepDirection(entity, pos, direction);
        }
        return direction;
    });
    /** True once one listener handled it. */
    public static final Event<SetBedOccupationState> SET_BED_OCCUPATION_STATE = new Event<>(listeners -> (entity, pos, state, occupied) -> listeners.stream()
            .anyMatch(l -> l.setBedOccupationState(entity, pos, state, occupied)));

    public interface AllowBed {
        EventResult allowBed(Player entity, BlockPos sleepingPos, BlockState state, boolean vanillaResult);
    }

    public interface AllowSettingSpawn {
        boolean allowSettingSpawn(Player player, BlockPos sleepingPos);
    }

    public interface ModifySleepingDirection {
        Direction modifySleepDirection(Player entity, BlockPos sleepingPos, Direction sleepingDirection);
    }

    public interface SetBedOccupationState {
        boolean setBedOccupationState(Player entity, BlockPos sleepingPos, BlockState bedState, boolean occupied);
    }
}
