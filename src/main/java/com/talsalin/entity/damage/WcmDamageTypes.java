/*
 * Builds six keys, each pairing Wcm.MOD_ID with one path in the registry named by
 * class_7924.field_42534, and turns any of them into a class_1282 for a given world through that
 * world's registry of the same kind.
 */
package com.talsalin.entity.damage;

import com.talsalin.Wcm;

import net.minecraft.class_1282;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class WcmDamageTypes {
    public static final class_5321<class_8110> FLAME_MAGIC = class_5321.method_29179(class_7924.field_42534, new class_2960(Wcm.MOD_ID, "flame_magic"));
    public static final class_5321<class_8110> FROST_MAGIC = class_5321.method_29179(class_7924.field_42534, new class_2960(Wcm.MOD_ID, "frost_magic"));
    public static final class_5321<class_8110> SHOCK_MAGIC = class_5321.method_29179(class_7924.field_42534, new class_2960(Wcm.MOD_ID, "shock_magic"));
    public static final class_5321<class_8110> POSITIVE_MAGIC = class_5321.method_29179(class_7924.field_42534, new class_2960(Wcm.MOD_ID, "positive_magic"));
    public static final class_5321<class_8110> NEUTRAL_MAGIC = class_5321.method_29179(class_7924.field_42534, new class_2960(Wcm.MOD_ID, "neutral_magic"));
    public static final class_5321<class_8110> NEGATIVE_MAGIC = class_5321.method_29179(class_7924.field_42534, new class_2960(Wcm.MOD_ID, "negative_magic"));

    /**
     * Looks the key up afresh on each call and wraps the entry in a new class_1282, so the arrow
     * mixin builds a new one for every bonus hit.
     */
    public static class_1282 of(class_1937 world, class_5321<class_8110> key) {
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key));
    }
}
