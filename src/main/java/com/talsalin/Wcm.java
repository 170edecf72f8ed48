/*
 * Fabric calls onInitialize when the mod loads. It runs each content class's register method in
 * the order written, then adds the particle type to the particle registry under wcm:strae_flame
 * and logs completion. MOD_ID supplies the namespace for these identifiers, and LOGGER is shared
 * with other classes such as WcmEffects.
 */
package com.talsalin;

import com.talsalin.block.WcmBlocks;
import com.talsalin.effect.WcmEffects;
import com.talsalin.enchantment.WcmEnchantments;
import com.talsalin.item.WcmItemGroups;
import com.talsalin.item.WcmItems;
import com.talsalin.sound.WcmSounds;
import com.talsalin.tag.WcmDamageTypeTags;
import com.talsalin.tag.WcmItemTags;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Wcm implements ModInitializer {
    public static final String MOD_ID = "wcm";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The particle type object exists from class load, but it has no wcm:strae_flame id until
     * onInitialize reaches the registration near its end.
     */
    public static final class_2400 STRAE_FLAME = FabricParticleTypes.simple();

    @Override
    public void onInitialize() {
        WcmItems.registerWcmItems();
        WcmItemTags.registerWcmItemTags();
        WcmDamageTypeTags.registerWcmDamageTypeTags();
        WcmEffects.registerWcmStatusEffects();
        WcmEnchantments.registerWcmEnchantments();
        WcmItemGroups.registerWcmItemGroups();
        WcmBlocks.registerWcmBlocks();
        WcmSounds.registerWcmSounds();

        class_2378.method_10230(class_7923.field_41180, new class_2960(MOD_ID, "strae_flame"), STRAE_FLAME);

        LOGGER.info("Finished initializing " + MOD_ID + ".");
    }
}
