/*
 * Builds the mod's thirteen status effects, registers each under the wcm namespace in the status
 * effect registry and keeps each in a public static field. registerWcmStatusEffects calls one
 * helper per effect. Each helper builds the effect with a category and a color, may attach one
 * attribute modifier, and returns what the registry call returns. The categories are beneficial
 * for the powders, harmful for the negatives and neutral for the last three. The fields are not
 * final and stay null until that method runs, so other code must not read them earlier.
 */
package com.talsalin.effect;

import com.talsalin.Wcm;
import com.talsalin.effect.custom.WcmBalancedStatusEffect;
import com.talsalin.effect.custom.WcmBlessedStatusEffect;
import com.talsalin.effect.custom.WcmCursedStatusEffect;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public class WcmEffects {
    // -Positive-
    public static class_1291 CROWNFLOWER_POWDER;
    public static class_1291 MOONFIRE_POWDER;
    public static class_1291 NEYE_POWDER;
    public static class_1291 PERSE_POWDER;
    public static class_1291 PITCHER_POWDER;
    public static class_1291 STAR_POWDER;
    public static class_1291 TORCHFLOWER_POWDER;
    // -Negative-
    public static class_1291 SCORCHED_EFFECT;
    public static class_1291 FRIGID_EFFECT;
    public static class_1291 CHARGED_EFFECT;
    // -Neutral-
    public static class_1291 BLESSED_EFFECT;
    public static class_1291 BALANCED_EFFECT;
    public static class_1291 CURSED_EFFECT;

    
    // Status effect registration method
    
    // -Positive-

    public static class_1291 registerCrownflowerEffect(String name) {
        // Adds a movement speed modifier of 0.2 with the multiply-total operation, so speed rises
        // by 20 percent at the base level. The library scales modifier amounts by amplifier + 1,
        // so level II gives 0.4. The fixed UUID string ties the modifier to this effect, so the
        // same modifier is found again when the effect is removed.
        return class_2378.method_10230(class_7923.field_41174, new class_2960(Wcm.MOD_ID, name),
        new WcmEffect(class_4081.field_18271, 0x62d3f4)
        .method_5566(class_5134.field_23719, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2f, class_1322.class_1323.field_6331));
    }

    public static class_1291 registerMoonfireEffect(String name) {
        // With no modifier attached, the registry gets a bare WcmEffect that carries only the
        // beneficial category and this color.
        return class_2378.method_10230(class_7923.field_41174, new class_2960(Wcm.MOD_ID, name),
        new WcmEffect(class_4081.field_18271, 0xffb96f));
    }

    public static class_1291 registerNeyeEffect(String name) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(Wcm.MOD_ID, name),
        new WcmEffect(class_4081.field_18271, 0xf0f0f0));
    }

    public static class_1291 registerPerseEffect(String name) {
        // Adds 4 maximum health by plain addition. With the per-level scaling, amplifier 1 gives
        // 8. Like the other modifiers, it has its own fixed UUID string.
        return class_2378.method_10230(class_7923.field_41174, new class_2960(Wcm.MOD_ID, name),
        new WcmEffect(class_4081.field_18271, 0x87468c)
        .method_5566(class_5134.field_23716, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4, class_1322.class_1323.field_6328));
    }

    public static class_1291 registerPitcherEffect(String name) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(Wcm.MOD_ID, name),
        new WcmEffect(class_4081.field_18271, 0x4d5499));
    }

    public static class_1291 registerStarEffect(String name) {
        // Adds 3 attack damage by addition, for example 6 at amplifier 1.
        return class_2378.method_10230(class_7923.field_41174, new class_2960(Wcm.MOD_ID, name),
        new WcmEffect(class_4081.field_18271, 0xf7e03c)
        .method_5566(class_5134.field_23721, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3, class_1322.class_1323.field_6328));
    }

    public static class_1291 registerTorchflowerEffect(String name) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(Wcm.MOD_ID, name),
        new WcmEffect(class_4081.field_18271, 0xd07614));
    }

    // -Negative-

    public static class_1291 registerScorchedEffect(String name) {
        // The harmful effects use the same plain WcmEffect with no modifier; only their category
        // and color differ from the plain powders.
        return class_2378.method_10230(class_7923.field_41174, new class_2960(Wcm.MOD_ID, name),
        new WcmEffect(class_4081.field_18272, 0x8a3324));
    }

    public static class_1291 registerFrigidEffect(String name) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(Wcm.MOD_ID, name),
        new WcmEffect(class_4081.field_18272, 0xb9e8ea));
    }

    public static class_1291 registerChargedEffect(String name) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(Wcm.MOD_ID, name),
        new WcmEffect(class_4081.field_18272, 0x7df9ff));
    }

    // -Neutral-

    public static class_1291 registerBlessedEffect(String name) {
        // The three neutral effects use their own subclasses, which heal, deal damage and change
        // absorption depending on whether the entity is undead.
        return class_2378.method_10230(class_7923.field_41174, new class_2960(Wcm.MOD_ID, name),
        new WcmBlessedStatusEffect(class_4081.field_18273, 0xffffff));
    }

    public static class_1291 registerBalancedEffect(String name) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(Wcm.MOD_ID, name),
        new WcmBalancedStatusEffect(class_4081.field_18273, 0x7f7f7f));
    }

    public static class_1291 registerCursedEffect(String name) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(Wcm.MOD_ID, name),
        new WcmCursedStatusEffect(class_4081.field_18273, 0x000000));
    }


    // Registration call

    public static void registerWcmStatusEffects() {
        // -Positive-
        CROWNFLOWER_POWDER = registerCrownflowerEffect("crownflower_powder");
        // Each helper registers under wcm:<name>, so these names must stay unique, and each field
        // holds the entry the registry call returned.
        MOONFIRE_POWDER = registerMoonfireEffect("moonfire_powder");
        NEYE_POWDER = registerNeyeEffect("neye_powder");
        PERSE_POWDER = registerPerseEffect("perse_powder");
        PITCHER_POWDER = registerPitcherEffect("pitcher_powder");
        STAR_POWDER = registerStarEffect("star_powder");
        TORCHFLOWER_POWDER = registerTorchflowerEffect("torchflower_powder");

        // -Negative-
        SCORCHED_EFFECT = registerScorchedEffect("scorched_effect");
        FRIGID_EFFECT = registerFrigidEffect("frigid_effect");
        CHARGED_EFFECT = registerChargedEffect("charged_effect");

        // -Neutral-
        BLESSED_EFFECT = registerBlessedEffect("blessed_effect");
        BALANCED_EFFECT = registerBalancedEffect("balanced_effect");
        CURSED_EFFECT = registerCursedEffect("cursed_effect");

        // Logged after all thirteen effects are registered. Wcm.onInitialize calls this after the
        // damage type tags and before the enchantments.
        Wcm.LOGGER.info("Finished initializing WcmEffects.");
    }
}
