package com.example.consentmod;

import com.mojang.logging.LogUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;

/**
 * ConsentMod — Common (server + client) entry point for the Fabric edition.
 * <p>
 * Shared state lives in synchronized sets that are read/written by both
 * the server tick thread (mixins) and the client render thread (screen):
 * <pre>
 *   waitingForConsent       — creeper has asked; client screen is open.
 *   grantedConsent          — player said YES; allow next explosion attempt.
 *   deniedConsent           — creeper that the player clicked NO on.
 *   playerNoExplosionDamage — players who clicked NO.
 * </pre>
 */
public class ConsentMod implements ModInitializer {

    public static final String MOD_ID = "consentmod";
    public static final Logger LOGGER = LogUtils.getLogger();

    /** Creepers currently waiting for a client response. */
    public static final Set<UUID> waitingForConsent =
            Collections.synchronizedSet(new HashSet<>());

    /** Creepers that received YES and are allowed to explode once. */
    public static final Set<UUID> grantedConsent =
            Collections.synchronizedSet(new HashSet<>());

    /** Creepers that received NO; their next explosion attempt proceeds. */
    public static final Set<UUID> deniedConsent =
            Collections.synchronizedSet(new HashSet<>());

    /** Players who clicked NO. */
    public static final Set<UUID> playerNoExplosionDamage =
            Collections.synchronizedSet(new HashSet<>());

    // Registered by ConsentModClient on the client side only.
    private static Consumer<UUID> consentScreenOpener = uuid -> {};

    @Override
    public void onInitialize() {
        LOGGER.info("[ConsentMod] Fabric loaded. Creepers will now ask for your consent.");
    }

    /**
     * Called by ConsentModClient to register the client-side screen opener.
     */
    public static void setConsentScreenOpener(Consumer<UUID> opener) {
        // Rejecting null means openConsentScreen never calls a null opener. Until a client
        // registers one, the field stays a no-op and requests open nothing.
        consentScreenOpener = Objects.requireNonNull(opener);
    }

    /** Safe to call from any thread — actual GUI work is done on the client. */
    public static void openConsentScreen(UUID creeperUUID) {
        // This method does no thread hand-off itself. The registered opener has to do that, as
        // ClientHelper's does with execute.
        consentScreenOpener.accept(creeperUUID);
    }
}
