package se.privaria.autumndropbackportunofficial;

import net.fabricmc.api.ModInitializer;

import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModBiomes;
import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModBlocks;
import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModDispenseBehaviors;
import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModEntities;
import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModFeatures;
import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModItems;
import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModTabs;
import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModWoodTypes;
import se.privaria.autumndropbackportunofficial.init.CustomModInit;

/**
 * The main entrypoint. Runs the loaders in the order their comments ask for: blocks, then entity
 * types, before the items that read both, and the wood types, tab and dispenser behaviours after
 * them.
 */
public class AutumnDropBackportUnofficialMod implements ModInitializer {
    @Override
    public void onInitialize() {
        AutumnDropBackportUnofficialModBlocks.load();
        AutumnDropBackportUnofficialModEntities.load();
        AutumnDropBackportUnofficialModItems.load();
        AutumnDropBackportUnofficialModWoodTypes.load();
        AutumnDropBackportUnofficialModFeatures.load();
        AutumnDropBackportUnofficialModTabs.load();
        AutumnDropBackportUnofficialModDispenseBehaviors.load();
        AutumnDropBackportUnofficialModBiomes.load();
        CustomModInit.init();
    }
}
