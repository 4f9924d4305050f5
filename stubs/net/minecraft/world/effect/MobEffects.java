// Stand-in for Minecraft's effect registry.
package net.minecraft.world.effect;

public class MobEffects {
    public static final Object CONFUSION = new Object();
}
