package com.example.consentmod.client;

import com.example.consentmod.ConsentMod;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

/**
 * Client-only bridge class that implements the opener function.
 * This class is never loaded on the dedicated server, so it is safe to
 * import Minecraft GUI classes here.
 * Registered in ConsentModClient via ConsentMod.setConsentScreenOpener().
 */
@Environment(EnvType.CLIENT)
public class ClientHelper {

    public static void openConsentScreen(UUID creeperUUID) {
        class_310 mc = class_310.method_1551();
        // Marshal onto the render thread — safe to call from server tick thread.
        mc.execute(() -> {
            // Only one consent screen shows at a time. A request arriving while one is open is
            // dropped from waitingForConsent, so that creeper asks again on its next explosion
            // attempt instead of staying suppressed.
            if (!(mc.field_1755 instanceof ConsentScreen)) {
                mc.method_1507(new ConsentScreen(creeperUUID));
            } else {
                ConsentMod.waitingForConsent.remove(creeperUUID);
            }
        });
    }
}
