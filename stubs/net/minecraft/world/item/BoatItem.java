/* Minecraft stand-in: an item that places a boat of its type. */
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractBoat;
import net.minecraft.world.level.Level;

public class BoatItem extends Item {
    private final EntityType<? extends AbstractBoat> entityType;

    public BoatItem(EntityType<? extends AbstractBoat> entityType, Properties properties) {
        super(properties);
        this.entityType = entityType;
    }

    /** Places the boat where the player stands and uses up one of the held items. */
    public InteractionResult use(Level level, Player player) {
        AbstractBoat boat = entityType.create(level);
        boat.setPos(player.blockPosition());
        level.addFreshEntity(boat);
        player.getInventory().getSelectedItem().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
