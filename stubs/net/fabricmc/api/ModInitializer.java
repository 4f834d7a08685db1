// Stand-in for Fabric Loader's ModInitializer.
package net.fabricmc.api;

/** A "main" entrypoint. */
public interface ModInitializer {
    void onInitialize();
}
