// Stand-in for Minecraft's mouse handler.
package net.minecraft.client;

public class MouseHandler {
    private double accumulatedDX;
    private double accumulatedDY;

    public void onMove(double dx, double dy) {
        accumulatedDX += dx;
        accumulatedDY += dy;
    }

    public void turnPlayer() {
        // Ignores sensitivity, unlike the real turnPlayer.
        Minecraft.getInstance().player.turn(accumulatedDX, accumulatedDY);
        accumulatedDX = 0;
        accumulatedDY = 0;
    }
}
