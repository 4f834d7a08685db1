// Stand-in for Fabric Loader's EnvType.
package net.fabricmc.api;

/** The side the game was started as. */
public enum EnvType {
    CLIENT,
    SERVER
}
