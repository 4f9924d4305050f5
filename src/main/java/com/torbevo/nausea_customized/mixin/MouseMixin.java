/*
 * Inverts mouse look while the player has nausea. It hooks the start of MouseHandler.turnPlayer
 * and negates the accumulated X and/or Y motion before that method applies it to the camera. Each
 * axis is gated by its own toggle and level list from Config, using amplifier + 1 as the level.
 */
package com.torbevo.nausea_customized.mixin;

import com.torbevo.nausea_customized.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public abstract class MouseMixin {

    /**
     * These shadow MouseHandler's own private delta fields, so writes here change the values that
     * turnPlayer then reads.
     */
    @Shadow private double accumulatedDX;
    @Shadow private double accumulatedDY;

    /**
     * Injecting at HEAD ensures the negation happens before any of the method's own code uses the
     * deltas.
     */
    @Inject(method = "turnPlayer", at = @At("HEAD"))
    private void onTurn(CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.screen != null) return;

        MobEffectInstance confusion = mc.player.getEffect(MobEffects.CONFUSION);
        if (confusion == null) return;
        int confusionLevel = confusion.getAmplifier() + 1;

        // X-Axis / Yaw - check config and list
        if (Config.INVERT_MOUSE_X.get() && Config.LEVELS_MOUSE_X.get().contains(confusionLevel)) {
            this.accumulatedDX *= -1.0;
        }

        // Y-Axis / Pitch - check config and list
        if (Config.INVERT_MOUSE_Y.get() && Config.LEVELS_MOUSE_Y.get().contains(confusionLevel)) {
            this.accumulatedDY *= -1.0;
        }
    }
}
