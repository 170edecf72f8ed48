package com.talsalin.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

/**
 * The plain status effect for the effects that need no behaviour of their own; any attribute
 * modifiers are added to it where it is registered.
 */
public class WcmEffect extends class_1291 {
    public WcmEffect(class_4081 category, int color) {
        super(category, color);
    }
}
