// Stand-in for the Minecraft client's start: loads the mod as NeoForge does, then reads commands.
package net.minecraft.client.main;

import java.util.Scanner;

import com.torbevo.nausea_customized.NauseaCustomized;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.LoaderMixinService;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.MovementInputUpdateEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Main {
    public static void main(String[] args) {
        LoaderMixinService.install("nausea.mixins.json");
        new NauseaCustomized(BusBuilder.builder().build(), new ModContainer());
        Minecraft mc = Minecraft.getInstance();
        mc.player = new LocalPlayer();
        Input input = new Input();
        boolean cancelled = false;
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] word = in.nextLine().split(" ");
            switch (word[0]) {
                // Level N becomes amplifier N minus 1; unlike a real effect it has no duration and
                // never expires.
                case "nausea" -> mc.player.effects.put(MobEffects.CONFUSION, new MobEffectInstance(Integer.parseInt(word[1]) - 1));
                case "move" -> {
                    input.forwardImpulse = Float.parseFloat(word[1]);
                    input.leftImpulse = Float.parseFloat(word[2]);
                    input.jumping = Boolean.parseBoolean(word[3]);
                    input.shiftKeyDown = Boolean.parseBoolean(word[4]);
                    NeoForge.EVENT_BUS.post(new MovementInputUpdateEvent(input));
                }
                case "click" -> cancelled = NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(Integer.parseInt(word[1]), Integer.parseInt(word[2]))).isCanceled();
                case "look" -> {
                    mc.mouseHandler.onMove(Double.parseDouble(word[1]), Double.parseDouble(word[2]));
                    // The real client calls turnPlayer once per frame rather than right after each
                    // move.
                    mc.mouseHandler.turnPlayer();
                }
                case "screen" -> mc.screen = mc.screen == null ? new Object() : null;
            }
            System.out.printf("forward %s left %s jump %s sneak %s cancelled %s attackKey %s useKey %s attacks %d uses %d yaw %s pitch %s%n",
                    input.forwardImpulse, input.leftImpulse, input.jumping, input.shiftKeyDown, cancelled,
                    mc.options.keyAttack.isDown(), mc.options.keyUse.isDown(), mc.attacksStarted, mc.itemUsesStarted, mc.player.yRot, mc.player.xRot);
        }
    }
}
