// Stand-in for Minecraft's DamageSource.
package net.minecraft;

/** A damage's cause: the entity behind it. */
public record class_1282(class_1297 attacker) {

    public class_1297 method_5529() { return attacker; }
}
