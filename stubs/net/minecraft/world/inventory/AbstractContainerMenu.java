/* Minecraft stand-in: the player's inventory menu. */
package net.minecraft.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
    public final Map<Integer, ItemStack> remoteSlots = new HashMap<>();

    /** The menu slot of an inventory slot: the hotbar (0 to 8) sits at 36 to 44, the rest keep their index. */
    public OptionalInt findSlot(Inventory container, int slotIndex) {
        return OptionalInt.of(slotIndex < 9 ? 36 + slotIndex : slotIndex);
    }

    public void setRemoteSlot(int slot, ItemStack stack) {
        remoteSlots.put(slot, stack.copy());
    }
}
