// Stand-in for Minecraft's TextRenderer.
package net.minecraft;

/** The font screens draw with. */
public class class_327 {
}
