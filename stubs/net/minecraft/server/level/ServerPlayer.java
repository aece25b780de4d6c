/* Minecraft stand-in: a player on the server. */
package net.minecraft.server.level;

import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.fabricmc.fabric.api.util.EventResult;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayer extends Player {
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private BlockPos sleepingPos;
    private BlockPos respawnPosition;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public PlayerAdvancements getAdvancements() {
        return advancements;
    }

    public BlockPos getSleepingPos() {
        return sleepingPos;
    }

    public BlockPos getRespawnPosition() {
        return respawnPosition;
    }

    /** Asks the sleep events as the host does (by default only a vanilla bed will do); true if asleep. */
    public boolean startSleepInBed(BlockPos pos) {
        BlockState state = level().getBlockState(pos);
        boolean vanillaResult = state.getBlock() instanceof BedBlock;
        EventResult result = EntitySleepEvents.ALLOW_BED.invoker().allowBed(this, pos, state, vanillaResult);
        // This stub skips the host's checks on distance, time of day, obstruction and nearby
        // monsters, and returns a boolean where the host returns a problem or success.
        if (result == EventResult.DENY || result == EventResult.PASS && !vanillaResult) {
            return false;
        }
        if (EntitySleepEvents.ALLOW_SETTING_SPAWN.invoker().allowSettingSpawn(this, pos)) {
            respawnPosition = pos;
        }
        sleepingPos = pos;
        setBedOccupied(pos, true);
        ServerLevel serverLevel = (ServerLevel) level();
        // This stub grants the criterion directly, while the host fires the slept-in-bed trigger.
        advancements.award(serverLevel.getServer().getAdvancements().get(Identifier.parse("adventure/sleep_in_bed")), "slept_in_bed");
        return true;
    }

    public void stopSleepInBed(boolean wakeImmediately, boolean updateLevel) {
        // This stub ignores both flags; in the host they set the sleep timer and update the
        // level's count of sleepers.
        if (sleepingPos != null) {
            setBedOccupied(sleepingPos, false);
        }
        sleepingPos = null;
    }

    /** SET_BED_OCCUPATION_STATE first; a vanilla bed nobody handled gets its OCCUPIED set. */
    private void setBedOccupied(BlockPos pos, boolean occupied) {
        BlockState state = level().getBlockState(pos);
        if (!EntitySleepEvents.SET_BED_OCCUPATION_STATE.invoker().setBedOccupationState(this, pos, state, occupied)
                && state.getBlock() instanceof BedBlock) {
            level().setBlock(pos, state.setValue(BedBlock.OCCUPIED, occupied), 3);
        }
    }

    /** The way the sleeper faces: a vanilla bed's FACING, as MODIFY_SLEEPING_DIRECTION changes it. */
    public Direction getBedOrientation() {
        BlockState state = level().getBlockState(sleepingPos);
        Direction vanilla = state.getBlock() instanceof BedBlock ? state.getValue(BedBlock.FACING) : null;
        return EntitySleepEvents.MODIFY_SLEEPING_DIRECTION.invoker().modifySleepDirection(this, sleepingPos, vanilla);
    }

    public void drop(boolean dropEntireStack) {
        Inventory inventory = getInventory();
        ItemStack itemstack = inventory.removeFromSelected(dropEntireStack);
        containerMenu.findSlot(inventory, inventory.getSelectedSlot())
            .ifPresent(slot -> containerMenu.setRemoteSlot(slot, inventory.getSelectedItem()));
        drop(itemstack, false, true);
    }

    public ItemEntity drop(ItemStack stack, boolean throwRandomly, boolean retainOwnership) {
        if (stack.isEmpty()) {
            return null;
        }
        ItemEntity entity = new ItemEntity(level(), stack);
        // This stub places the item at the block position with no motion; the host spawns it near
        // eye height with velocity and a pickup delay.
        entity.setPos(blockPosition());
        level().addFreshEntity(entity);
        return entity;
    }
}
