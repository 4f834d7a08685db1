// Stand-in for Minecraft's Text.
package net.minecraft;

/** A piece of text; formatting is not kept. */
public record class_2561(String string) {

    public static class_2561 method_43470(String string) { return new class_2561(string); }
    /**
     * Formattings are ignored here, while Minecraft's text keeps its style.
     */
    public class_2561 method_27695(class_124... formattings) { return this; }
    public class_2561 method_27692(class_124 formatting) { return this; }
}
