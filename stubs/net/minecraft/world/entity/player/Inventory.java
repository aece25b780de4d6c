/* Minecraft stand-in: a player's slots and the selected one. */
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items = new ItemStack[36];
    private int selected;

    public Inventory() {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public int getSelectedSlot() {
        return selected;
    }

    public void setSelectedSlot(int slot) {
        this.selected = slot;
    }

    public ItemStack getSelectedItem() {
        return items[selected];
    }

    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    /** Takes one item, or the whole stack, out of the selected slot. */
    public ItemStack removeFromSelected(boolean entireStack) {
        ItemStack stack = getSelectedItem();
        return stack.isEmpty() ? ItemStack.EMPTY : stack.split(entireStack ? stack.getCount() : 1);
    }
}
