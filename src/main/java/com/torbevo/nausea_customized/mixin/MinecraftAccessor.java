/*
 * Mixin-generated invokers that expose the client's private startAttack and startUseItem methods
 * to callers.
 */
package com.torbevo.nausea_customized.mixin;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Minecraft.class)
public interface MinecraftAccessor {
    @Invoker
    boolean callStartAttack();

    @Invoker
    void callStartUseItem();
}
