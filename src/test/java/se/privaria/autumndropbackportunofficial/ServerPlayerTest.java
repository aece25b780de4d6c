/*
 * Checks how a player sleeps in the mod's straw bed next to a vanilla red bed, and how dropping
 * from the selected hotbar slot works, on the server that StandInLoader.start returns once for the
 * whole class. Each test builds its own level and player. beds places both beds for the sleep
 * tests, and sleptInBed reads the sleep_in_bed advancement progress that the second test follows
 * across several sleeps. The straw bed is expected to let the player sleep without a respawn point
 * or that criterion, while the red bed still gives both.
 */
package se.privaria.autumndropbackportunofficial;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import se.privaria.autumndropbackportunofficial.block.StrawBedBlock;
import se.privaria.autumndropbackportunofficial.init.CustomModBlocks;
import se.privaria.autumndropbackportunofficial.init.CustomModItems;

class ServerPlayerTest {
    private static final BlockPos STRAW_BED = new BlockPos(0, 1, 0);
    private static final BlockPos RED_BED = new BlockPos(5, 1, 0);

    private static MinecraftServer server;
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeAll
    static void start() throws Exception {
        server = StandInLoader.start();
    }

    /** A level with a straw bed placed by a player looking west and a vanilla bed facing east. */
    private void beds() {
        level = new ServerLevel(server);
        player = new ServerPlayer(level);
        // Yaw 90 faces west in the game's rotation (0 south, 90 west), which is why the first test
        // expects the straw bed's orientation to come out WEST.
        player.setYRot(90);
        level.setBlock(STRAW_BED, CustomModBlocks.STRAW_BED.getStateForPlacement(new BlockPlaceContext(player)), 3);
        // The red bed is set to EAST so its orientation check cannot pass by carrying over the
        // straw bed's WEST.
        level.setBlock(RED_BED, Blocks.RED_BED.defaultBlockState().setValue(BedBlock.FACING, Direction.EAST), 3);
    }

    private boolean sleptInBed() {
        // getOrStartProgress gives fresh, empty progress to a player who has none yet, so a player
        // who never slept reads as false instead of failing.
        AdvancementHolder advancement = server.getAdvancements().get(Identifier.parse("adventure/sleep_in_bed"));
        return StrawBedBlock.iterableContains(player.getAdvancements().getOrStartProgress(advancement).getCompletedCriteria(), "slept_in_bed");
    }

    @Test
    void usingAStrawBedSleepsWithoutSpawnPointFacingTheBedAndVanillaBedsKeepTheirRules() {
        beds();
        CustomModBlocks.STRAW_BED.useWithoutItem(level.getBlockState(STRAW_BED), level, STRAW_BED, player);
        assertEquals(STRAW_BED, player.getSleepingPos());
        // The straw bed sets no respawn point, while the red bed further down does.
        assertNull(player.getRespawnPosition());
        assertEquals(Direction.WEST, player.getBedOrientation());
        assertTrue(level.getBlockState(STRAW_BED).getValue(StrawBedBlock.OCCUPIED));
        player.stopSleepInBed(false, true);
        assertFalse(level.getBlockState(STRAW_BED).getValue(StrawBedBlock.OCCUPIED));

        assertTrue(player.startSleepInBed(RED_BED));
        assertEquals(RED_BED, player.getRespawnPosition());
        assertEquals(Direction.EAST, player.getBedOrientation());
        assertTrue(level.getBlockState(RED_BED).getValue(BedBlock.OCCUPIED));
        // With stone where the straw bed stood, sleeping there is refused, so a bed block must
        // still be present at the position.
        level.setBlock(STRAW_BED, Blocks.STONE.defaultBlockState(), 3);
        assertFalse(player.startSleepInBed(STRAW_BED));
    }

    @Test
    void strawBedLeavesSleepInBedWithoutSleptInBedButKeepsItOnceHad() {
        beds();
        CustomModBlocks.STRAW_BED.useWithoutItem(level.getBlockState(STRAW_BED), level, STRAW_BED, player);
        player.stopSleepInBed(false, true);
        assertFalse(sleptInBed());
        player.startSleepInBed(RED_BED);
        player.stopSleepInBed(false, true);
        assertTrue(sleptInBed());
        player.startSleepInBed(STRAW_BED);
        player.stopSleepInBed(false, true);
        // Sleeping in the straw bed again does not take back the criterion the red bed granted.
        assertTrue(sleptInBed());
    }

    @Test
    void qDropsOneItemCtrlQTheStackAndTheRemoteSlotFollows() {
        level = new ServerLevel(server);
        player = new ServerPlayer(level);
        player.getInventory().setSelectedSlot(2);
        player.getInventory().setItem(2, new ItemStack(CustomModItems.STRAW_BED, 5));
        player.drop(false);
        assertEquals(4, player.getInventory().getSelectedItem().getCount());
        // Menu slot 38 is hotbar slot 2 in the player's inventory menu, whose hotbar starts at 36
        // (36 + 2 = 38). Its remote copy must follow the drop so the client's view matches.
        assertEquals(4, player.containerMenu.remoteSlots.get(38).getCount());
        player.getInventory().setItem(2, new ItemStack(CustomModItems.STRAW_BED, 5));
        player.drop(true);
        assertTrue(player.getInventory().getSelectedItem().isEmpty());
        assertEquals(0, player.containerMenu.remoteSlots.get(38).getCount());
        // One entity holds the single item from the first drop, then one holds all five from the
        // second.
        assertEquals(List.of(1, 5), level.getAllEntities().stream().map(e -> ((ItemEntity) e).getItem().getCount()).toList());
    }
}
