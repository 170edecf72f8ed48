/*
 * Defines a class_1887 subclass whose method_8189 gives a living target a level-scaled chance to
 * receive FRIGID_EFFECT. If the target already has that effect, it calls method_32317 and removes
 * the effect instead. The FROST_PROTECTION levels summed over four of the target's slots lengthen
 * the odds. Alignment enchantments on the user's method_6047 stack only silence the sound, and the
 * roll and effect still run for class_1743, class_1829 and class_1835 items. method_8180 excludes
 * the flame and shock classes.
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

public class WcmFrostBoundEnchantment extends class_1887 {
    public WcmFrostBoundEnchantment() {
        super(class_1887.class_1888.field_9090, class_1886.field_9074, new class_1304[] { class_1304.field_6173 });
    }

    /**
     * 10 per level, plus 5 for method_20742, so level 5 gives 50 and 55.
     */
    public int method_8182(int level) { return 10 * level; }
    public int method_20742(int level) { return this.method_8182(level) + 5; }
    /**
     * Returns 7; at level 7 without protection chanceInt is 3, the smallest bound the roll can see
     * while levels stay within this value.
     */
    public int method_8183() { return 7; }
    @Override
    public boolean method_8180(class_1887 other) {
        // Blocks pairing with the flame or shock classes; others defer to the superclass.
        if (other instanceof WcmFlameBoundEnchantment || other instanceof WcmShockBoundEnchantment) return false;
        return super.method_8180(other);
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // Five accepted item types, of which method_8189 acts on only class_1743, class_1829 and
        // class_1835.
        class_1792 item = stack.method_7909();
        return item instanceof class_1743 || item instanceof class_1753 ||
                item instanceof class_1764 || item instanceof class_1829 ||
                item instanceof class_1835;
    }
    
    public void method_8189(class_1309 user, class_1297 target, int level) {
        if (!(target instanceof class_1309)) return;
        class_1309 livingTarget = (class_1309) target;
        // Integer division by 4 below means each full 4 points of this sum lowers the odds one
        // step, so totals 4 to 7 add 1 to chanceInt.
        int protectionLevel = class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, livingTarget.method_6118(class_1304.field_6169))
                + class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, livingTarget.method_6118(class_1304.field_6174))
                + class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, livingTarget.method_6118(class_1304.field_6172))
                + class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, livingTarget.method_6118(class_1304.field_6166));

        // Tested with == 0, so any level of any alignment enchantment on the main-hand stack makes
        // noAlignment false.
        boolean noPositive = class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, user.method_6047()) == 0;
        boolean noNeutral = class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, user.method_6047()) == 0;
        boolean noNegative = class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, user.method_6047()) == 0;
        boolean noAlignment = noPositive && noNeutral && noNegative;

        // Level 5 with protectionLevel 8 gives 10 - (5 - 2) = 7, a 1 in 7 roll. Level 7 with no
        // protection gives 3. The bound must stay positive for nextInt.
        int chanceInt = 10 - (level - (protectionLevel / 4));
        // Level 5 gives 200, used as the effect length and doubled for method_32317.
        int duration = level * 40;
        // nextInt(n) == 1 succeeds for one of n outcomes; it is drawn before the item check, so it
        // is rolled even on an early return.
        boolean chance = new Random().nextInt(chanceInt) == 1;

        if (!(user.method_6047().method_7909() instanceof class_1743 || user.method_6047().method_7909() instanceof class_1829 ||
                user.method_6047().method_7909() instanceof class_1835)) return;
        if (noAlignment) target.method_5783(class_3414.method_47908(class_3417.field_14648.method_14833()), 0.25f, 1f); // This enchantment applies Frigid Effect, and the sound is only played when alignment is default
        // Alignment affects only the sound line above, so aligned weapons still roll and apply the
        // effect.
        if (!chance) return; // Return if the chance fails

        if (livingTarget.method_6059(WcmEffects.FRIGID_EFFECT)) { // If the target already has the effect, freeze it and remove the effect
            // Level 5 passes 400 here, twice the effect duration; removing the effect afterwards
            // means the next success reapplies it instead of freezing again.
            target.method_32317(duration * 2);
            livingTarget.method_6016(WcmEffects.FRIGID_EFFECT);
        } else {
            livingTarget.method_6092(new class_1293(WcmEffects.FRIGID_EFFECT, duration, 0)); // If the target does not have the effect, apply it
        }
        
    }
}
