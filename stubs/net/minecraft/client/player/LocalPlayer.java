// Stand-in for Minecraft's local player.
package net.minecraft.client.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;

public class LocalPlayer {
    public final Map<Object, MobEffectInstance> effects = new HashMap<>();
    public double yRot, xRot;

    public MobEffectInstance getEffect(Object effect) { return effects.get(effect); }

    /**
     * Unscaled and unclamped, unlike Minecraft's Entity.turn.
     */
    public void turn(double yaw, double pitch) {
        yRot += yaw;
        xRot += pitch;
    }
}
