// Stand-in for Minecraft's CreeperEntity.
package net.minecraft;

/** A creeper; its explosion hurts its world's players. */
public class class_1548 extends class_1297 {

    public class_1548(class_1937 world) { super(world); }

    public void explodeCreeper() {
        method_37908().explosions++;
        // Every player takes a flat 7 at any distance, unlike Minecraft's explosions.
        method_37908().players.forEach(player -> player.method_5643(new class_1282(this), 7.0F));
    }
}
