// Stand-in for Minecraft's active effect.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final int amplifier;

    /**
     * No duration, unlike Minecraft.
     */
    public MobEffectInstance(int amplifier) { this.amplifier = amplifier; }

    public int getAmplifier() { return amplifier; }
}
