/*
 * Defines a class_1887 subclass with two hooks, method_8189 and method_8178, that each roll a
 * level-scaled chance to give CURSED_EFFECT to the user, not the other entity. Both first compute
 * the roll and whether the user's method_6047 stack lacks FLAME_BOUND, FROST_BOUND and
 * SHOCK_BOUND, then return early on the wrong item type. method_8189 plays a sound at the target
 * once past its checks and repeats it when no elemental enchantment is present. method_8178 plays
 * it at the user only in that case. method_8180 keeps it apart from the neutral and positive
 * classes.
 */
package com.talsalin.enchantment.custom.tools;

import com.talsalin.effect.WcmEffects;
import com.talsalin.enchantment.WcmEnchantments;

import java.util.Random;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1743;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public class WcmNegativeBoundEnchantment extends class_1887 {
    public WcmNegativeBoundEnchantment() {
        super(class_1887.class_1888.field_9090, class_1886.field_9074, new class_1304[] { class_1304.field_6173 });
    }

    /**
     * 10 per level, 5 more for method_20742, so level 7 gives 70 and 75.
     */
    public int method_8182(int level) { return 10 * level; }
    public int method_20742(int level) { return this.method_8182(level) + 5; }
    /**
     * Returns 7; at level 7 chanceInt is 20 - 14 = 6, so nextInt gets a positive bound for any
     * level up to this value.
     */
    public int method_8183() { return 7; }
    @Override
    public boolean method_8180(class_1887 other) {
        // Excludes the neutral and positive classes, which reject this one in turn.
        if (other instanceof WcmNeutralBoundEnchantment || other instanceof WcmPositiveBoundEnchantment) return false;
        return super.method_8180(other);
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // Same five item types as the element classes; method_8189 acts on three of them and
        // method_8178 on all five.
        class_1792 item = stack.method_7909();
        return item instanceof class_1743 || item instanceof class_1753 ||
                item instanceof class_1764 || item instanceof class_1829 ||
                item instanceof class_1835;
    }
    
    public void method_8189(class_1309 user, class_1297 target, int level) {
        // True only when all three elemental enchantments are at level 0 on the main-hand stack.
        boolean noElemAlignment = class_1890.method_8225(WcmEnchantments.FLAME_BOUND, user.method_6047()) == 0 &&
        class_1890.method_8225(WcmEnchantments.FROST_BOUND, user.method_6047()) == 0 &&
        class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, user.method_6047()) == 0;
       
        int chanceInt = 20 - (level * 2); // Level 5 = 10%, level 7 = ~17%
        int duration = level * 40;
        // A 1 in chanceInt roll, so level 1 gives 18, roughly 5.6%.
        boolean chance = new Random().nextInt(chanceInt) == 1;

        // Non-living targets are dropped after the roll is already drawn, so they never get the
        // sound.
        if (!(target instanceof class_1309)) return;
        if (!(user.method_6047().method_7909() instanceof class_1743 || user.method_6047().method_7909() instanceof class_1829 ||
                user.method_6047().method_7909() instanceof class_1835)) return;

        target.method_5783(class_3414.method_47908(class_3417.field_14686.method_14833()), 0.25f, 1f); // This enchantment applies Cursed Effect, and the sound is always played
        if (noElemAlignment) target.method_5783(class_3414.method_47908(class_3417.field_14686.method_14833()), 0.25f, 1f); // The sound is played again when elemental alignment is default
        if (!chance) return; // Return if the chance fails

        user.method_6092(new class_1293(WcmEffects.CURSED_EFFECT, duration, 0)); // Applies the Cursed Effect to the user, not the target     
    }

    /**
     * Follows method_8189 with the user as the sound source and the attacker unused, and it has no
     * unconditional sound.
     */
    public void method_8178(class_1309 user, class_1297 attacker, int level) {
        boolean noElemAlignment = class_1890.method_8225(WcmEnchantments.FLAME_BOUND, user.method_6047()) == 0 &&
        class_1890.method_8225(WcmEnchantments.FROST_BOUND, user.method_6047()) == 0 &&
        class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, user.method_6047()) == 0;
        
        int chanceInt = 20 - (level * 2); // Level 5 = 10%, level 7 = ~17%
        int duration = level * 40;
        boolean chance = new Random().nextInt(chanceInt) == 1;

        if (!(user instanceof class_1309)) return;
        // Unlike method_8189, this list also admits class_1753 and class_1764.
        if (!(user.method_6047().method_7909() instanceof class_1743 || user.method_6047().method_7909() instanceof class_1753 ||
                user.method_6047().method_7909() instanceof class_1764 || user.method_6047().method_7909() instanceof class_1829 ||
                user.method_6047().method_7909() instanceof class_1835)) return;
        
        if (noElemAlignment) user.method_5783(class_3414.method_47908(class_3417.field_14686.method_14833()), 0.25f, 1f); // The sound is only played when elemental alignment is default
        if (!chance) return; // Return if the chance fails

        user.method_6092(new class_1293(WcmEffects.CURSED_EFFECT, duration, 0)); // Applies the Cursed Effect to the user, not the attacker 
    }

    /**
     * Returns a fixed true; the positive class also overrides this method but not method_8195.
     */
    public boolean method_8193() {
        return true;
    }

    public boolean method_8195() {
        return true;
    }
}
