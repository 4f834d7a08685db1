// Stand-in for Minecraft's ButtonWidget and its builder.
package net.minecraft;

import java.util.function.Consumer;

/** A button with a press action. */
public record class_4185(Consumer<class_4185> onPress) {

    /**
     * The message, position and size are all dropped here.
     */
    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) { return new class_4185(onPress); }
    public class_4185 method_46434(int x, int y, int width, int height) { return this; }
    public class_4185 method_46431() { return this; }
    public void method_25306() { onPress.accept(this); }
}
