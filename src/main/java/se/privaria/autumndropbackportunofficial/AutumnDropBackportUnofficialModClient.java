package se.privaria.autumndropbackportunofficial;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModEntityRenderers;
import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModModels;

/**
 * The client entrypoint. Registers the boat model layers before the renderers that bake them.
 */
@Environment(EnvType.CLIENT)
public class AutumnDropBackportUnofficialModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        AutumnDropBackportUnofficialModModels.clientLoad();
        AutumnDropBackportUnofficialModEntityRenderers.clientLoad();
    }
}
