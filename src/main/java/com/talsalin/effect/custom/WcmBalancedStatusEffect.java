/*
 * Neutral effect that heals any entity 1 health on each scheduled tick while it is below maximum.
 * It also grants 4 absorption per level when applied and takes the same amount back when removed.
 */
package com.talsalin.effect.custom;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5131;

public class WcmBalancedStatusEffect extends class_1291 {
    public WcmBalancedStatusEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (entity.method_6032() < entity.method_6063()) {
            entity.method_6025(1.0f);
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // The shift halves 50 for each level. Amplifier 0 gives 25, 1 gives 12, 2 gives 6, 3 gives
        // 3, and 4 gives 1. From amplifier 5 the interval is 0, so the else branch fires every
        // tick and avoids a modulo by zero.
        int interval = 50 >> (amplifier + 1);
        if (interval > 0) {
            return duration % interval == 0;
        } else {
            return true;
        }
    }

    @Override
    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
        entity.method_6073(entity.method_6067() - 4 * (amplifier + 1));
        super.method_5562(entity, attributes, amplifier);
    }

    @Override
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        entity.method_6073(entity.method_6067() + 4 * (amplifier + 1));
        super.method_5555(entity, attributes, amplifier);
    }
}
