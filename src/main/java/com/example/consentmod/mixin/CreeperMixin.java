package com.example.consentmod.mixin;

import com.example.consentmod.ConsentMod;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1548;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin entry point for Fabric.
 * <p>
 * Hooks into the creeper's explodeCreeper() at HEAD and cancels it while the
 * consent dialog has not been resolved. After YES or NO, the next explosion
 * attempt of that creeper is allowed once.
 */
@Mixin(class_1548.class)
public class CreeperMixin {

    @Inject(method = "explodeCreeper", at = @At("HEAD"), cancellable = true)
    private void consentmod$onExplodeCreeper(CallbackInfo ci) {

        class_1548 creeper = (class_1548)(Object)this;

        // Logical server side only.
        if (creeper.method_37908().method_8608()) return;

        // The answer sets are checked before waitingForConsent, and remove() consumes the entry.
        // Each YES or NO therefore releases exactly one explosion attempt, and the attempt after
        // that asks again.
        UUID id = creeper.method_5667();

        // Consent granted — allow this one explosion.
        if (ConsentMod.grantedConsent.remove(id)) return;

        // Consent denied — allow this one explosion attempt.
        if (ConsentMod.deniedConsent.remove(id)) return;

        // Still waiting for the player's choice — suppress silently.
        if (ConsentMod.waitingForConsent.contains(id)) {
            ci.cancel();
            return;
        }

        // Consent cannot be requested without a local client, so the vanilla
        // explosion goes ahead instead of leaving the creeper stuck.
        if (FabricLoader.getInstance().getEnvironmentType() != EnvType.CLIENT) {
            ConsentMod.LOGGER.debug(
                "[ConsentMod] No local client is available for creeper {}; allowing vanilla explosion.",
                id
            );
            return;
        }

        // First check: cancel vanilla and ask in the client screen.
        ci.cancel();
        // The id is added before the opener runs, so the screen and any repeated attempt in the
        // meantime both see it waiting, and those attempts stay cancelled.
        ConsentMod.waitingForConsent.add(id);
        ConsentMod.LOGGER.debug("[ConsentMod] Creeper {} wants to explode; asking for consent.", id);
        ConsentMod.openConsentScreen(id);
    }
}
