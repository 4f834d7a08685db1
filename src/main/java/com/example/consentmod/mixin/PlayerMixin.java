package com.example.consentmod.mixin;

import com.example.consentmod.ConsentMod;

import net.minecraft.class_1282;
import net.minecraft.class_1548;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hooks into the player's damage() at HEAD and refuses, once, a creeper
 * explosion's damage to a player who clicked NO.
 */
@Mixin(class_1657.class)
public class PlayerMixin {

    @Inject(method = "method_5643", at = @At("HEAD"), cancellable = true)
    private void consentmod$onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {

        class_1657 player = (class_1657)(Object)this;

        // Player clicked NO — spare them this one explosion.
        if (source.method_5529() instanceof class_1548
                && ConsentMod.playerNoExplosionDamage.remove(player.method_5667())) {
            // Returning false at HEAD skips the rest of the damage method, so the player's health
            // is left untouched.
            cir.setReturnValue(false);
        }
    }
}
