/*
 * Runs the command-driven client in a child JVM, sends every command at once through stdin, and
 * checks the state line printed after each command, so out.get(i) reflects command i.
 */
package com.torbevo.nausea_customized;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class NauseaCustomizedTest {

    // Starts the stand-in client, which loads the mod, and returns its state line after each command.
    static List<String> run(String commands) throws Exception {
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "net.minecraft.client.main.Main").start();
        game.getOutputStream().write(commands.getBytes());
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes()).lines().toList();
    }

    @Test
    void movementInvertsOnlyAtListedLevels() throws Exception {
        String move = "move 1 -1 true false\n";
        // Output entries 0, 2 and 4 follow the three moves; at level 2 the move prints unchanged,
        // and at level 1 every input flips.
        List<String> out = run(move + "nausea 2\n" + move + "nausea 1\n" + move);
        assertTrue(out.get(0).startsWith("forward 1.0 left -1.0 jump true sneak false"));
        assertEquals(out.get(0), out.get(2));
        assertTrue(out.get(4).startsWith("forward -1.0 left 1.0 jump false sneak true"));
    }

    @Test
    void mouseButtonsSwapOnlyWithoutScreen() throws Exception {
        List<String> out = run("nausea 1\nclick 0 1\nscreen\nclick 1 1\n");
        // At level 1 with no screen, button 0 is cancelled and started as an item use instead;
        // once a screen is open, button 1 is neither cancelled nor counted again.
        assertTrue(out.get(1).contains("cancelled true attackKey false useKey true attacks 0 uses 1"));
        assertTrue(out.get(3).contains("cancelled false attackKey false useKey true attacks 0 uses 1"));
    }

    @Test
    void mouseLookInverts() throws Exception {
        List<String> out = run("look 10 -4\nnausea 1\nlook 10 -4\n");
        assertTrue(out.get(0).endsWith("yaw 10.0 pitch -4.0"));
        assertTrue(out.get(2).endsWith("yaw 0.0 pitch 0.0"));
    }
}
