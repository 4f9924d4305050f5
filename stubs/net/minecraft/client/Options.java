// Stand-in for Minecraft's game options.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyAttack = new KeyMapping(), keyUse = new KeyMapping();
}
