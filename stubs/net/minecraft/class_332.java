// Stand-in for Minecraft's DrawContext.
package net.minecraft;

/** Prints the text drawn and its colour. */
public class class_332 {

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        // Prints the text instead of drawing it.
        System.out.printf("    draws %s (%08X)%n", text.string().trim(), color);
    }
}
