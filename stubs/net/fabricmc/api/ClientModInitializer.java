// Stand-in for Fabric Loader's ClientModInitializer.
package net.fabricmc.api;

/** A "client" entrypoint. */
public interface ClientModInitializer {
    void onInitializeClient();
}
