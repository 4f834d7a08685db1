// Stand-in for Fabric Loader's @Environment.
package net.fabricmc.api;

/** Marks a class that exists on one side only. */
public @interface Environment {
    EnvType value();
}
