package com.example.consentmod.client;

import com.example.consentmod.ConsentMod;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client-side initializer. Runs only when a Minecraft client is present.
 * Its sole job is to wire ConsentScreen into ConsentMod's opener slot so
 * that server-side code (in ConsentMod) never references client classes.
 */
public class ConsentModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Until this runs, ConsentMod's opener is a no-op and no consent screen can open.
        ConsentMod.setConsentScreenOpener(ClientHelper::openConsentScreen);
    }
}
