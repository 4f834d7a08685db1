// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

/** Tells the side, from the system property fabric.side. */
public class FabricLoader {

    /**
     * A new object on every call, unlike Fabric Loader, which hands out one shared instance.
     */
    public static FabricLoader getInstance() { return new FabricLoader(); }

    public EnvType getEnvironmentType() {
        return EnvType.valueOf(System.getProperty("fabric.side", "client").toUpperCase());
    }
}
