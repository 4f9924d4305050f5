/*
 * Declares the client config that the event handlers and mouse mixin read on every input. There
 * are six boolean toggles: invert W/S, invert A/D, swap jump and sneak, swap attack and use,
 * invert mouse X and invert mouse Y. Each toggle is paired with a list of nausea levels at which
 * it applies. All values are defined in one static initializer, grouped into two categories, and
 * then built into CLIENT_SPEC, which the mod registers as a CLIENT config.
 */
package com.torbevo.nausea_customized;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {

    public static final ModConfigSpec.Builder CLIENT_BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec CLIENT_SPEC;

    // Movement settings
    public static final ModConfigSpec.BooleanValue INVERT_W_S;
    public static final ModConfigSpec.BooleanValue INVERT_A_D;
    public static final ModConfigSpec.BooleanValue SWAP_JUMP_SNEAK;

    // Interaction settings
    public static final ModConfigSpec.BooleanValue SWAP_ATTACK_INTERACT;
    public static final ModConfigSpec.BooleanValue INVERT_MOUSE_X;
    public static final ModConfigSpec.BooleanValue INVERT_MOUSE_Y;

    // Level settings
    public static final ModConfigSpec.ConfigValue<List<? extends Integer>> LEVELS_W_S;
    public static final ModConfigSpec.ConfigValue<List<? extends Integer>> LEVELS_A_D;
    public static final ModConfigSpec.ConfigValue<List<? extends Integer>> LEVELS_JUMP_SNEAK;
    public static final ModConfigSpec.ConfigValue<List<? extends Integer>> SWAP_LEVELS;
    public static final ModConfigSpec.ConfigValue<List<? extends Integer>> LEVELS_MOUSE_X;
    public static final ModConfigSpec.ConfigValue<List<? extends Integer>> LEVELS_MOUSE_Y;

    static {
        // Movement category
        CLIENT_BUILDER.push("Movement Settings");
        INVERT_W_S = CLIENT_BUILDER.define("invertW_S", true);
        // Levels are 1-based (amplifier + 1), so the default List.of(1) matches only nausea at
        // amplifier 0. The validator rejects any list entry that is not an Integer.
        LEVELS_W_S = CLIENT_BUILDER.defineList("levelsW_S", List.of(1), obj -> obj instanceof Integer);
        
        INVERT_A_D = CLIENT_BUILDER.define("invertA_D", true);
        LEVELS_A_D = CLIENT_BUILDER.defineList("levelsA_D", List.of(1), obj -> obj instanceof Integer);
        
        SWAP_JUMP_SNEAK = CLIENT_BUILDER.define("swapJumpAndSneak", true);
        LEVELS_JUMP_SNEAK = CLIENT_BUILDER.defineList("levelsJumpSneak", List.of(1), obj -> obj instanceof Integer);
        CLIENT_BUILDER.pop();

        // Interaction category
        CLIENT_BUILDER.push("Interaction Settings");
        SWAP_ATTACK_INTERACT = CLIENT_BUILDER.define("swapAttackInteract", true);
        SWAP_LEVELS = CLIENT_BUILDER.defineList("swapLevels", List.of(1), obj -> obj instanceof Integer);

        INVERT_MOUSE_X = CLIENT_BUILDER.define("invertMouseX", true);
        LEVELS_MOUSE_X = CLIENT_BUILDER.defineList("levelsMouseX", List.of(1), obj -> obj instanceof Integer);
        
        INVERT_MOUSE_Y = CLIENT_BUILDER.define("invertMouseY", true);
        LEVELS_MOUSE_Y = CLIENT_BUILDER.defineList("levelsMouseY", List.of(1), obj -> obj instanceof Integer);
        CLIENT_BUILDER.pop();

        // build runs last so that the finished spec includes every value defined above it.
        CLIENT_SPEC = CLIENT_BUILDER.build();
    }
}
