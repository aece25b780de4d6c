/* Minecraft stand-in: dispensing boats. */
package net.minecraft.core.dispenser;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.AbstractBoat;
import net.minecraft.world.item.ItemStack;

public class BoatDispenseItemBehavior implements DispenseItemBehavior {
    private final EntityType<? extends AbstractBoat> type;

    public BoatDispenseItemBehavior(EntityType<? extends AbstractBoat> type) {
        this.type = type;
    }

    @Override
    public ItemStack dispense(BlockSource source, ItemStack stack) {
        AbstractBoat boat = type.create(source.level());
        // The boat is always placed; the host first checks for water or air ahead.
        boat.setPos(source.pos().relative(source.facing()));
        source.level().addFreshEntity(boat);
        stack.shrink(1);
        return stack;
    }
}
