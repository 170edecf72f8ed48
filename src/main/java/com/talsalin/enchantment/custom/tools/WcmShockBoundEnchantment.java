/*
 * Defines a class_1887 subclass whose method_8189 gives a living target a level-scaled chance at
 * CHARGED_EFFECT. On a later success against a target that already has it, the method deals
 * SHOCK_MAGIC damage, writes state through WcmLivingEntityAccess and field_6008, and removes the
 * effect. The SHOCK_PROTECTION levels summed over four target slots lengthen the odds. Alignment
 * enchantments on the user's main-hand stack only mute the sound. method_8180 excludes the flame
 * and frost classes.
 */
package com.talsalin.enchantment.custom.tools;

import com.talsalin.effect.WcmEffects;
import com.talsalin.enchantment.WcmEnchantments;
import com.talsalin.entity.damage.WcmDamageTypes;
import com.talsalin.mixin.WcmLivingEntityAccess;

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

public class WcmShockBoundEnchantment extends class_1887 {
    public WcmShockBoundEnchantment() {
        super(class_1887.class_1888.field_9090, class_1886.field_9074, new class_1304[] { class_1304.field_6173 });
    }

    /**
     * 10 per level; method_20742 adds 5, so level 4 gives 40 and 45.
     */
    public int method_8182(int level) { return 10 * level; }
    public int method_20742(int level) { return this.method_8182(level) + 5; }
    /**
     * Returns 7; at level 7 or below chanceInt never drops below 3.
     */
    public int method_8183() { return 7; }
    @Override
    public boolean method_8180(class_1887 other) {
        // Rejects the flame and frost classes; all else defers to the superclass.
        if (other instanceof WcmFlameBoundEnchantment || other instanceof WcmFrostBoundEnchantment) return false;
        return super.method_8180(other);
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // Of these five types, method_8189 acts only on class_1743, class_1829 and class_1835.
        class_1792 item = stack.method_7909();
        return item instanceof class_1743 || item instanceof class_1753 ||
                item instanceof class_1764 || item instanceof class_1829 ||
                item instanceof class_1835;
    }
    
    public void method_8189(class_1309 user, class_1297 target, int level) {
        if (!(target instanceof class_1309)) return;
        class_1309 livingTarget = (class_1309) target;
        // Totals under 4 change nothing after the division below, while a total of 8 adds 2 to
        // chanceInt.
        int protectionLevel = class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, livingTarget.method_6118(class_1304.field_6169))
                + class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, livingTarget.method_6118(class_1304.field_6174))
                + class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, livingTarget.method_6118(class_1304.field_6172))
                + class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, livingTarget.method_6118(class_1304.field_6166));

        // Any nonzero alignment level on the main-hand stack turns noAlignment off, which silences
        // the sound and nothing more.
        boolean noPositive = class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, user.method_6047()) == 0;
        boolean noNeutral = class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, user.method_6047()) == 0;
        boolean noNegative = class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, user.method_6047()) == 0;
        boolean noAlignment = noPositive && noNeutral && noNegative;

        // Level 4 with protectionLevel 0 gives 6, a 1 in 6 roll. The bound must stay positive for
        // nextInt.
        int chanceInt = 10 - (level - (protectionLevel / 4));
        // Level 4 gives 160, used only when the effect is applied fresh.
        int duration = level * 40;
        // Drawn before the item check, so it is rolled even on an early return.
        boolean chance = new Random().nextInt(chanceInt) == 1;

        if (!(user.method_6047().method_7909() instanceof class_1743 || user.method_6047().method_7909() instanceof class_1829 ||
                user.method_6047().method_7909() instanceof class_1835)) return;
        if (noAlignment) target.method_5783(class_3414.method_47908(class_3417.field_17710.method_14833()), 0.25f, 1f); // This enchantment applies Charged Effect, and the sound is only played when alignment is default
        if (!chance) return; // Return if the chance fails

        // A success on a charged target ignores duration; level 7 deals 4.0.
        if (livingTarget.method_6059(WcmEffects.CHARGED_EFFECT)) { // If the target already has the effect, deal shock damage and remove the effect
            // Level 1 gives 1.0, level 2 gives 1.5, level 3 gives 2.0 and level 4 gives 2.5.
            target.method_5643(WcmDamageTypes.of(user.method_37908(), WcmDamageTypes.SHOCK_MAGIC), (float) (level / 2.0 + 0.5));
            ((WcmLivingEntityAccess) target).setLastDamageTaken(0.0f);
            // Both this write and the setLastDamageTaken call above come after method_5643, so
            // they replace any value that call set; the cast throws ClassCastException unless
            // target implements WcmLivingEntityAccess.
            livingTarget.field_6008 = 20;
            // Removing the effect means the next success reapplies it rather than dealing damage
            // twice in a row.
            livingTarget.method_6016(WcmEffects.CHARGED_EFFECT);
        } else {
            livingTarget.method_6092(new class_1293(WcmEffects.CHARGED_EFFECT, duration, 0)); // If the target does not have the effect, apply it
        }
        
    }
}
