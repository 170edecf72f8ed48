/*
 * Subclass of class_1887 that matches the whole WcmDamageTypeTags.IS_MAGIC tag instead of a single
 * damage type, pays a lower 1.5 per level, and in method_8180 refuses all six element-bound
 * protection classes.
 */
package com.talsalin.enchantment.custom.armor;

import com.talsalin.tag.WcmDamageTypeTags;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class WcmMagicProtectionEnchantment extends class_1887 {
    public WcmMagicProtectionEnchantment() {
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
        // Names all six element-bound protection classes, so this check refuses each of them
        // before super is consulted.
        if (other instanceof WcmFlameBoundProtectionEnchantment || other instanceof WcmFrostBoundProtectionEnchantment || other instanceof WcmShockBoundProtectionEnchantment
        || other instanceof WcmNegativeBoundProtectionEnchantment || other instanceof WcmNeutralBoundProtectionEnchantment || other instanceof WcmPositiveBoundProtectionEnchantment) {
            return false;
        }
        return super.method_8180(other);
    }

    @Override
    public int method_8181(int level, class_1282 source) {
        // method_48789 tests tag membership, whereas the element classes call method_49708 with a
        // single type key.
        if (source.method_48789(WcmDamageTypeTags.IS_MAGIC)) {
            // The int cast truncates: level 1 gives 1, level 2 gives 3, level 3 gives 4 (from
            // 4.5), and level 7 gives 10 (from 10.5).
            return (int)(level * 1.5);
        }
        return 0;
    }
}
