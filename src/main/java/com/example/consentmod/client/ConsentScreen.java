/*
 * Shows a confirmation dialog for one creeper UUID and turns the player's answer into entries in
 * ConsentMod's shared sets, which the server-side mixin consumes on that creeper's next explosion
 * attempt. Both buttons route through handleResponse, which clears the waiting flag, records YES
 * in grantedConsent or NO in deniedConsent plus the local player's UUID, then closes the screen.
 * Closing while still waiting counts as NO, while being removed otherwise only clears the waiting
 * flag. Each frame redraws a centered box whose header color alternates every ten frames.
 */
package com.example.consentmod.client;

import com.example.consentmod.ConsentMod;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Client-only confirmation screen with a flashing header and YES/NO buttons.
 * Closing it without answering counts as NO.
 */
@Environment(EnvType.CLIENT)
public class ConsentScreen extends class_437 {

    /**
     * Box size in pixels; the box is centered, so on a 480-wide screen boxX = 240 - 180 = 60.
     */
    private static final int BOX_W = 360;
    private static final int BOX_H = 130;

    private final UUID creeperUUID;

    // Counts rendered frames; drives the header flash.
    private int frameCounter = 0;

    public ConsentScreen(UUID creeperUUID) {
        super(class_2561.method_43470("Creeper Consent"));
        this.creeperUUID = creeperUUID;
    }

    protected void method_25426() {
        int cx = field_22789 / 2;
        int cy = field_22790 / 2;

        // Both buttons sit 45 pixels below center, 110 wide with a 20-pixel gap: YES spans cx-120
        // to cx-10, NO spans cx+10 to cx+120.
        method_37063(class_4185.method_46430(
                class_2561.method_43470("  YES  ")
                         .method_27695(class_124.field_1067, class_124.field_1060),
                btn -> handleResponse(true))
                .method_46434(cx - 120, cy + 45, 110, 24)
                .method_46431());

        method_37063(class_4185.method_46430(
                class_2561.method_43470("  NO  ")
                         .method_27695(class_124.field_1067, class_124.field_1061),
                btn -> handleResponse(false))
                .method_46434(cx + 10, cy + 45, 110, 24)
                .method_46431());
    }

    private void handleResponse(boolean consent) {
        // Removing first means the close hook no longer sees this creeper as waiting, so the close
        // triggered below does not record a second NO.
        ConsentMod.waitingForConsent.remove(creeperUUID);

        if (consent) {
            ConsentMod.grantedConsent.add(creeperUUID);
        } else {
            ConsentMod.deniedConsent.add(creeperUUID);
            class_310 mc = class_310.method_1551();
            // The player UUID is added only when a local player exists.
            if (mc.field_1724 != null) {
                ConsentMod.playerNoExplosionDamage.add(mc.field_1724.method_5667());
            }
        }

        field_22787.method_1507(null);
    }

    // Closing the screen while still waiting is equivalent to clicking NO.
    @Override
    public void method_25419() {
        // Answered screens take the default close; unanswered ones go through
        // handleResponse(false), which does its own closing.
        if (ConsentMod.waitingForConsent.contains(creeperUUID)) {
            handleResponse(false);
            return;
        }

        super.method_25419();
    }

    // Replaced unanswered: the creeper asks again.
    @Override
    public void method_25432() {
        // Adds nothing to either answer set, so the mixin treats the next attempt as a first check
        // and asks again.
        ConsentMod.waitingForConsent.remove(creeperUUID);
    }

    public void method_25420(class_332 gfx, int mouseX, int mouseY, float partialTick) {
        gfx.method_25294(0, 0, field_22789, field_22790, 0xAA000000);
    }

    @Override
    public void method_25394(class_332 gfx, int mouseX, int mouseY, float partialTick) {
        frameCounter++;
        method_25420(gfx, mouseX, mouseY, partialTick);

        int cx = field_22789  / 2;
        int cy = field_22790 / 2;
        int boxX = cx - BOX_W / 2;
        int boxY = cy - BOX_H / 2;

        gfx.method_25294(boxX, boxY, boxX + BOX_W, boxY + BOX_H, 0xFF0D0D0D);

        int borderColor = 0xFF2ECC40;
        // Border thickness of 2 pixels, drawn as four filled strips along the top, bottom, left
        // and right edges.
        int t = 2;
        gfx.method_25294(boxX,             boxY,           boxX + BOX_W,  boxY + t,            borderColor);
        gfx.method_25294(boxX,             boxY + BOX_H-t, boxX + BOX_W,  boxY + BOX_H,        borderColor);
        gfx.method_25294(boxX,             boxY,           boxX + t,      boxY + BOX_H,         borderColor);
        gfx.method_25294(boxX + BOX_W - t, boxY,           boxX + BOX_W,  boxY + BOX_H,         borderColor);

        // Integer division toggles the color every ten frames: frames 0-9 bright, 10-19 border
        // green, 20-29 bright again.
        boolean flashOn = (frameCounter / 10) % 2 == 0;
        int headerColor = flashOn ? 0xFF55FF55 : borderColor;
        gfx.method_27534(field_22793,
                class_2561.method_43470("CREEPER ALERT").method_27692(class_124.field_1067),
                cx, boxY + 12, headerColor);

        gfx.method_25294(boxX + 10, boxY + 26, boxX + BOX_W - 10, boxY + 27, 0xFF444444);

        gfx.method_27534(field_22793,
                class_2561.method_43470("Does the creeper have your consent to harm you?"),
                cx, boxY + 34, 0xFFFFFFFF);

        gfx.method_27534(field_22793,
                class_2561.method_43470("YES = full damage   |   NO = terrain destroyed, you are safe")
                         .method_27695(class_124.field_1080, class_124.field_1056),
                cx, boxY + 48, 0xFFAAAAAA);

        // Called last so the buttons are drawn over the box.
        super.method_25394(gfx, mouseX, mouseY, partialTick);
    }

    // The game keeps running while the screen is open.
    public boolean method_25421() {
        return false;
    }

}
