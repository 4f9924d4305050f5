// Stand-in for Minecraft's key binding.
package net.minecraft.client;

public class KeyMapping {
    private boolean down;

    public void setDown(boolean down) { this.down = down; }

    public boolean isDown() { return down; }
}
