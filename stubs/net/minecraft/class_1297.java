// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

/** An entity in a world. */
public class class_1297 {

    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();

    public class_1297(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
}
