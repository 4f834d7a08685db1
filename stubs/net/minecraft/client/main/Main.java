// Stand-in for Minecraft's main class: the example game.
package net.minecraft.client.main;

import java.util.Arrays;

import net.fabricmc.loader.impl.launch.knot.Knot;
import net.minecraft.*;

/** Plays a creeper for each answer (yes, no, esc), as a client or server. */
public class Main {

    private static final class_1937 world = new class_1937();
    private static final class_1657 player = new class_1657(world);
    private static final class_310 mc = class_310.method_1551();

    public static void main(String[] args) throws ReflectiveOperationException {
        System.setProperty("fabric.side", args[0]);
        Knot.launch();
        mc.field_1724 = player;
        for (String answer : Arrays.copyOfRange(args, 1, args.length)) {
            class_1548 creeper = new class_1548(world);
            step("creeper tries to explode", creeper::explodeCreeper);
            if (args[0].equals("client")) {
                step("client frame", mc::runFrame);
                step("player answers " + answer, () -> answer(answer));
                step("creeper tries once more", creeper::explodeCreeper);
            }
        }
    }

    /** Presses the screen's YES (first) or NO button, or closes it (esc). */
    public static void answer(String answer) {
        if (answer.equals("esc")) {
            mc.field_1755.method_25419();
        } else {
            mc.field_1755.buttons.get(answer.equals("yes") ? 0 : 1).method_25306();
        }
    }

    private static void step(String name, Runnable action) {
        System.out.println(name);
        action.run();
        System.out.printf("    explosions: %d, health: %.0f, screen open: %b%n", world.explosions, player.health, mc.field_1755 != null);
    }
}
