// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A screen with buttons. */
public class class_437 {

    public final List<class_4185> buttons = new ArrayList<>();
    protected class_310 field_22787;
    protected class_327 field_22793 = new class_327();
    /**
     * Width and height stay 0 in this stub, whereas Minecraft sets both when it opens a screen.
     */
    protected int field_22789;
    protected int field_22790;

    protected class_437(class_2561 title) { }

    protected void method_25426() { }

    protected class_4185 method_37063(class_4185 button) {
        buttons.add(button);
        return button;
    }

    public void method_25419() { field_22787.method_1507(null); }
    public void method_25432() { }
    public boolean method_25421() { return true; }

    public void method_25394(class_332 gfx, int mouseX, int mouseY, float partialTick) { }
}
