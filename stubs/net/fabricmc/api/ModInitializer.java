/* Fabric Loader stand-in: a mod's main entrypoint. */
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
