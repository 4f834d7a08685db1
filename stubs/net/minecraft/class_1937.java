// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A world, its players and its explosions so far. */
public class class_1937 {

    public final List<class_1657> players = new ArrayList<>();
    public int explosions;
    private final boolean isClient;

    public class_1937(boolean isClient) { this.isClient = isClient; }

    public boolean method_8608() { return isClient; }
}
