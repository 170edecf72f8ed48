/*
 * Subclass of class_1887 that returns two per level for WcmDamageTypes.POSITIVE_MAGIC sources and
 * refuses negative and neutral protection. It overrides both method_8193 and method_8195 to return
 * true.
 */
package com.talsalin.enchantment.custom.armor;

import com.talsalin.entity.damage.WcmDamageTypes;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class WcmPositiveBoundProtectionEnchantment extends class_1887 {
    public WcmPositiveBoundProtectionEnchantment() {
        super(class_1887.class_1888.field_9090, class_1886.field_9068, new class_1304[]{class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166});
    }

    @Override
    public int method_8182(int level) {
        return 10 * level;
    }

    @Override
    public int method_20742(int level) {
        return this.method_8182(level) + 5;
    }

    @Override
    public int method_8183() {
        return 7;
    }

    @Override
    public boolean method_8180(class_1887 other) {
        // Only the other two polarity classes are refused; everything else is left to super.
        if (other instanceof WcmNegativeBoundProtectionEnchantment || other instanceof WcmNeutralBoundProtectionEnchantment) {
            return false;
        }
        return super.method_8180(other);
    }

    @Override
    public int method_8181(int level, class_1282 source) {
        if (source.method_49708(WcmDamageTypes.POSITIVE_MAGIC)) {
            // Level 1 gives 2, and a source of any other type gives 0.
            return level * 2;
        }
        return 0;
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    /**
     * The only protection class here that overrides method_8195; it takes no arguments and always
     * returns true.
     */
    @Override
    public boolean method_8195() {
        return true;
    }
}
