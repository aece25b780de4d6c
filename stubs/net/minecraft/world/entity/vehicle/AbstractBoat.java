/* Minecraft stand-in: a boat of a type, which drops its item when broken. */
package net.minecraft.world.entity.vehicle;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public abstract class AbstractBoat extends Entity {
    private final EntityType<? extends AbstractBoat> type;
    private final Supplier<Item> dropItem;

    protected AbstractBoat(EntityType<? extends AbstractBoat> type, Level level, Supplier<Item> dropItem) {
        super(level);
        this.type = type;
        this.dropItem = dropItem;
    }

    public EntityType<? extends AbstractBoat> getType() {
        return type;
    }

    public Item getDropItem() {
        return dropItem.get();
    }
}
