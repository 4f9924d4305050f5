// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    public Object screen;
    public final Options options = new Options();
    public final MouseHandler mouseHandler = new MouseHandler();
    public int attacksStarted, itemUsesStarted;

    public static Minecraft getInstance() { return INSTANCE; }

    /**
     * Just counts and returns true, unlike the real attack.
     */
    private boolean startAttack() {
        attacksStarted++;
        return true;
    }

    private void startUseItem() { itemUsesStarted++; }
}
