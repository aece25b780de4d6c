/*
 * Tests that using each poplar boat item, and firing it from a dispenser, spawns the matching
 * poplar boat entity type, and that each boat drops that same item. A second test checks that the
 * client renderers bake the registered model layers and that only the chest-boat layer has a
 * chest.
 */
package se.privaria.autumndropbackportunofficial;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.AbstractBoat;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;

import org.junit.jupiter.api.Test;

import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModEntities;
import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModItems;
import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModModels;

class BoatTest {
    @Test
    void boatItemsAndDispensersPlaceTheirPoplarBoat() throws Exception {
        // Each test starts the loader itself, so the registered items, entity types and renderer
        // providers exist before they are read.
        ServerLevel level = new ServerLevel(StandInLoader.start());
        ServerPlayer player = new ServerPlayer(level);
        List<Item> items = List.of(AutumnDropBackportUnofficialModItems.POPLAR_BOAT, AutumnDropBackportUnofficialModItems.POPLAR_CHEST_BOAT);
        List<EntityType<?>> types = List.of(AutumnDropBackportUnofficialModEntities.POPLAR_BOAT, AutumnDropBackportUnofficialModEntities.POPLAR_CHEST_BOAT);
        // Each pass adds two boats, one from the player and one from the dispenser, so pass i owns
        // entities 2i and 2i+1. For i = 1 those are indexes 2 and 3.
        for (int i = 0; i < 2; i++) {
            // The item goes into slot 0, which the assertion below takes to be the selected slot;
            // using the item must leave that slot empty.
            player.getInventory().setItem(0, new ItemStack(items.get(i)));
            ((BoatItem) items.get(i)).use(level, player);
            // Two items go in so that one dispensed boat leaves a stack of exactly 1.
            ItemStack dispenserStack = new ItemStack(items.get(i), 2);
            // The dispenser at (4, 1, 4) faces east, so its boat should land one block east, at
            // (5, 1, 4).
            ItemStack left = DispenserBlock.DISPENSER_REGISTRY.get(items.get(i)).dispense(new BlockSource(level, new BlockPos(4, 1, 4), Direction.EAST), dispenserStack);
            assertTrue(player.getInventory().getSelectedItem().isEmpty());
            assertEquals(1, left.getCount());
            // Both boats, from the player and from the dispenser, must have the poplar type for
            // this pass.
            for (AbstractBoat boat : List.of((AbstractBoat) level.getAllEntities().get(2 * i), (AbstractBoat) level.getAllEntities().get(2 * i + 1))) {
                assertEquals(types.get(i), boat.getType());
                // getDropItem goes through the item supplier set in the entity factory, so a null
                // or wrong item field fails here.
                assertEquals(items.get(i), boat.getDropItem());
            }
            // The second entity of each pass is the dispensed boat, checked at the block one step
            // east of the dispenser.
            assertEquals(new BlockPos(5, 1, 4), level.getAllEntities().get(2 * i + 1).blockPosition());
        }
    }

    @Test
    void boatRenderersUseTheRegisteredLayersAndTheChestBoatHasTheChest() throws Exception {
        StandInLoader.start();
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        BoatRenderer boat = (BoatRenderer) EntityRendererRegistry.PROVIDERS.get(AutumnDropBackportUnofficialModEntities.POPLAR_BOAT).create(context);
        BoatRenderer chestBoat = (BoatRenderer) EntityRendererRegistry.PROVIDERS.get(AutumnDropBackportUnofficialModEntities.POPLAR_CHEST_BOAT).create(context);
        assertEquals(context.bakeLayer(AutumnDropBackportUnofficialModModels.POPLAR_BOAT_LAYER_LOCATION), boat.getModel());
        assertEquals(context.bakeLayer(AutumnDropBackportUnofficialModModels.POPLAR_CHEST_BOAT_LAYER_LOCATION), chestBoat.getModel());
        // A chest_bottom part exists only in the chest-boat layer, which tells the two baked
        // models apart.
        assertTrue(chestBoat.getModel().parts().contains("chest_bottom"));
        assertFalse(boat.getModel().parts().contains("chest_bottom"));
    }
}
