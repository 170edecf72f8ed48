package com.talsalin.tag;

import com.talsalin.Wcm;

import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

/**
 * Damage type tags of the mod. IS_MAGIC (data/wcm/tags/damage_type/is_magic.json) holds the six
 * wcm magic types.
 */
public class WcmDamageTypeTags {
    public static final class_6862<class_8110> IS_MAGIC = new class_6862<>(class_7924.field_42534, new class_2960(Wcm.MOD_ID, "is_magic"));

    public static void registerWcmDamageTypeTags() {
        Wcm.LOGGER.info("Finished initializing WcmDamageTypeTags.");
    }
}
