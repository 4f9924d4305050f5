// Stand-in for Minecraft's movement input.
package net.minecraft.client.player;

public class Input {
    public float leftImpulse, forwardImpulse;
    public boolean jumping, shiftKeyDown;
}
