// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** The client: its player, its screen and the tasks for its next frame. */
public class class_310 {

    private static final class_310 INSTANCE = new class_310();

    private final List<Runnable> tasks = new ArrayList<>();
    public class_437 field_1755;
    public class_1657 field_1724;

    public static class_310 method_1551() { return INSTANCE; }
    public void execute(Runnable task) { tasks.add(task); }

    /**
     * Null just closes the screen here, whereas Minecraft swaps in the title screen when no world
     * is loaded.
     */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.method_25426();
        }
    }

    public void runFrame() {
        tasks.forEach(Runnable::run);
        tasks.clear();
        if (field_1755 != null) {
            field_1755.method_25394(new class_332(), 0, 0, 0.0F);
        }
    }
}
