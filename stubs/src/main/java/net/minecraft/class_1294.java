// Stand-in (stubs/) for Minecraft's StatusEffects: the vanilla effects the mod gives, without
// their own behaviour.
package net.minecraft;

/**
 * Unlike the game's StatusEffects, these are never put into the status effect registry.
 */
public class class_1294 {
    public static final class_1291 field_5901 = new class_1291(class_4081.field_18272, 0x4a4217);
    public static final class_1291 field_5910 = new class_1291(class_4081.field_18271, 0x932423);
    public static final class_1291 field_5911 = new class_1291(class_4081.field_18272, 0x484d48);
    public static final class_1291 field_5912 = new class_1291(class_4081.field_18273, 0x94a061);
    public static final class_1291 field_5915 = new class_1291(class_4081.field_18271, 0xf82423);
    public static final class_1291 field_5919 = new class_1291(class_4081.field_18272, 0x1f1f23);
    public static final class_1291 field_5921 = new class_1291(class_4081.field_18272, 0x430a09);
}
