/* Minecraft stand-in: a block with one value for each of its properties. */
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    public Block getBlock() {
        return block;
    }

    public boolean is(Block other) {
        return block == other;
    }

    public boolean isAir() {
        // Only Blocks.AIR counts here, while in Minecraft cave air and void air are air too.
        return block == Blocks.AIR;
    }

    public boolean canBeReplaced() {
        return block.properties().replaceable;
    }

    public boolean isSolidRender() {
        return block.properties().canOcclude;
    }

    public Set<Property<?>> getProperties() {
        return values.keySet();
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        T value = (T) values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block);
        }
        return value;
    }

    /** Refuses a property the block lacks and a value the property lacks. */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        // Each call makes a fresh state, unlike Minecraft's shared prebuilt states, which == can
        // compare.
        return new BlockState(block, changed);
    }
}
