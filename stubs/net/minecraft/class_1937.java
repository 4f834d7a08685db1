// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A server world, its players and its explosions so far. */
public class class_1937 {

    public final List<class_1657> players = new ArrayList<>();
    public int explosions;

    /**
     * Always false here, while Minecraft's client-side worlds return true.
     */
    public boolean method_8608() { return false; }
}
