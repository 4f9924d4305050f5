/*
 * Applies the configured control swaps while the local player has nausea. The constructor
 * registers the client config and, on the client only, subscribes this instance to the game event
 * bus. Each movement-input update then flips or swaps fields of the Input object, and each
 * mouse-button event may be rerouted to the opposite action. Both handlers compute the nausea
 * level as amplifier + 1 and act only when the matching toggle is on and that level appears in its
 * list.
 */
package com.torbevo.nausea_customized;

import com.torbevo.nausea_customized.mixin.MinecraftAccessor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.MovementInputUpdateEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.lwjgl.glfw.GLFW;

@Mod("nausea")
public class NauseaCustomized {

    public NauseaCustomized(IEventBus modEventBus, ModContainer container) {
        // Register the config
        container.registerConfig(ModConfig.Type.CLIENT, Config.CLIENT_SPEC);

        // Registration is limited to the client dist because the handlers use client-only classes
        // such as Minecraft and LocalPlayer.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            NeoForge.EVENT_BUS.register(this);
        }
    }

    @SubscribeEvent
    public void onMovementInput(MovementInputUpdateEvent event) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) {
            return;
        }

        // Check for the Nausea (Confusion) effect
        MobEffectInstance confusion = player.getEffect(MobEffects.CONFUSION);

        if (confusion == null) {
            return;
        }

        // Amplifier 0 gives level 1, which matches the default lists; amplifier 1 gives level 2,
        // which does not.
        int confusionLevel = confusion.getAmplifier() + 1;
        Input input = event.getInput();

        // W/S Swap - check config and list
        if (Config.INVERT_W_S.get() && Config.LEVELS_W_S.get().contains(confusionLevel)) {
            // Negating the impulse turns forward input into backward input: 1.0 becomes -1.0, and
            // 0 stays 0 when neither key is held.
            input.forwardImpulse *= -1;
        }

        // A/D Swap - check config and list
        if (Config.INVERT_A_D.get() && Config.LEVELS_A_D.get().contains(confusionLevel)) {
            input.leftImpulse *= -1;
        }

        // Jump/Sneak Swap - check config and list
        if (Config.SWAP_JUMP_SNEAK.get() && Config.LEVELS_JUMP_SNEAK.get().contains(confusionLevel)) {
            // The temp keeps the old jump state so the two flags can be exchanged without losing
            // one.
            boolean temp = input.jumping;
            input.jumping = input.shiftKeyDown;
            input.shiftKeyDown = temp;
        }
    }

    /**
     * Handles Mouse Button swap and cancellation.
     * Checks both the SWAP_ATTACK_INTERACT config and the SWAP_LEVELS list.
     */
    @SubscribeEvent
    public void onMouseInput(InputEvent.MouseButton.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        // Returning while a screen is open leaves clicks inside menus unchanged.
        if (mc.player == null || mc.screen != null) return;

        MobEffectInstance confusion = mc.player.getEffect(MobEffects.CONFUSION);
        if (confusion == null) return;
        int confusionLevel = confusion.getAmplifier() + 1;

        // Swap attack and interact - check config and list
        if (Config.SWAP_ATTACK_INTERACT.get() && Config.SWAP_LEVELS.get().contains(confusionLevel)) {
            boolean isPressed = event.getAction() == GLFW.GLFW_PRESS;
            MinecraftAccessor accessor = (MinecraftAccessor) mc;

            // Left click drives the use key and starts item use only on press; a release just
            // clears the key state. Canceling the event keeps the click from also being handled as
            // the original button.
            if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
                mc.options.keyUse.setDown(isPressed);
                if (isPressed) accessor.callStartUseItem();
                event.setCanceled(true);
            } else if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_RIGHT) {
                // This mirrors the left-click branch: right click drives the attack key and starts
                // an attack on press.
                mc.options.keyAttack.setDown(isPressed);
                if (isPressed) accessor.callStartAttack();
                event.setCanceled(true);
            }
        }
    }
}
