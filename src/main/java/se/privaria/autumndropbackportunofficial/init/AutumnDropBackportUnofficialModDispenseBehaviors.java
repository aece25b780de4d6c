/*
 * Makes dispensers deploy the poplar boat and poplar chest boat items as their boat entities,
 * using the vanilla boat behaviour. It reads item and entity fields, so both must already be
 * loaded.
 */
package se.privaria.autumndropbackportunofficial.init;

import net.minecraft.core.dispenser.BoatDispenseItemBehavior;
import net.minecraft.world.level.block.DispenserBlock;

public class AutumnDropBackportUnofficialModDispenseBehaviors {
    public static void load() {
        DispenserBlock.registerBehavior(AutumnDropBackportUnofficialModItems.POPLAR_BOAT, new BoatDispenseItemBehavior(AutumnDropBackportUnofficialModEntities.POPLAR_BOAT));

        DispenserBlock.registerBehavior(AutumnDropBackportUnofficialModItems.POPLAR_CHEST_BOAT, new BoatDispenseItemBehavior(AutumnDropBackportUnofficialModEntities.POPLAR_CHEST_BOAT));

    }
}
