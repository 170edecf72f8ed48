// Stand-in (stubs/) for Minecraft's DamageTypeTags, read from data/minecraft/tags/damage_type/.
package net.minecraft;

/**
 * Declares only the fire, freezing and lightning damage-type tag keys, while Minecraft's
 * DamageTypeTags defines many more.
 */
public interface class_8103 {
    class_6862<class_8110> field_42246 = new class_6862<>(class_7924.field_42534, new class_2960("minecraft", "is_fire"));
    class_6862<class_8110> field_42252 = new class_6862<>(class_7924.field_42534, new class_2960("minecraft", "is_freezing"));
    class_6862<class_8110> field_42253 = new class_6862<>(class_7924.field_42534, new class_2960("minecraft", "is_lightning"));
}
