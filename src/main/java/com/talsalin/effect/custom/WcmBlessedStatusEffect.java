/*
 * Neutral effect that helps living entities and hurts undead ones. On each scheduled tick it heals
 * a non-undead entity 1 health, only while below maximum, and deals 1 POSITIVE_MAGIC damage to an
 * undead one. On apply, non-undead entities gain 16 absorption per level, while undead ones take a
 * burst of damage instead. Removal takes the absorption back only from non-undead entities, since
 * only they received it.
 */
package com.talsalin.effect.custom;

import com.talsalin.entity.damage.WcmDamageTypes;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_4081;
import net.minecraft.class_5131;

public class WcmBlessedStatusEffect extends class_1291 {
    public WcmBlessedStatusEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (entity.method_6046() != class_1310.field_6289) {
            if (entity.method_6032() < entity.method_6063()) {
                entity.method_6025(1.0f);
            }
        }
        if (entity.method_6046() == class_1310.field_6289) {
            entity.method_5643(WcmDamageTypes.of(entity.method_37908(), WcmDamageTypes.POSITIVE_MAGIC), 1.0f);
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Same schedule as the balanced effect: the effect fires when the remaining duration is a
        // multiple of the interval. That is every 25 ticks at amplifier 0, down to every tick from
        // amplifier 4.
        int interval = 50 >> (amplifier + 1);
        if (interval > 0) {
            return duration % interval == 0;
        } else {
            return true;
        }
    }

    @Override
    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
        if (entity.method_6046() != class_1310.field_6289) {
            entity.method_6073(entity.method_6067() - 16 * (amplifier + 1));
        }
        super.method_5562(entity, attributes, amplifier);
    }

    @Override
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        if (entity.method_6046() != class_1310.field_6289) {
            entity.method_6073(entity.method_6067() + 16 * (amplifier + 1));
        }
        if (entity.method_6046() == class_1310.field_6289) {
            // The burst grows by 2 per level, for example 2.5 at amplifier 0 and 4.5 at amplifier
            // 1.
            entity.method_5643(WcmDamageTypes.of(entity.method_37908(), WcmDamageTypes.POSITIVE_MAGIC), (float)((amplifier + 1) * 2 + 0.5));
        }
        super.method_5555(entity, attributes, amplifier);
    }
}
