// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

/** A player, with its health. */
public class class_1657 extends class_1297 {

    public float health = 20.0F;

    public class_1657(class_1937 world) {
        super(world);
        world.players.add(this);
    }

    public boolean method_5643(class_1282 source, float amount) {
        // Health always drops by the full amount and true is returned, while Minecraft applies
        // armour and can refuse damage.
        health -= amount;
        return true;
    }
}
