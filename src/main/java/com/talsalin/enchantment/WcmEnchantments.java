/*
 * Builds thirteen class_1887 objects, six from the tools package and seven from the armor package,
 * and registers each under a class_2960 made from Wcm.MOD_ID and a lowercase name. The
 * registrations are static field initializers, so they run once, in declaration order, when the
 * JVM first initializes this class. registerWcmEnchantments only logs; calling it is what forces
 * that initialization. Each public field keeps the value returned by the registration call.
 */
package com.talsalin.enchantment;

import com.talsalin.Wcm;
import com.talsalin.enchantment.custom.armor.WcmFlameBoundProtectionEnchantment;
import com.talsalin.enchantment.custom.armor.WcmFrostBoundProtectionEnchantment;
import com.talsalin.enchantment.custom.armor.WcmMagicProtectionEnchantment;
import com.talsalin.enchantment.custom.armor.WcmNegativeBoundProtectionEnchantment;
import com.talsalin.enchantment.custom.armor.WcmNeutralBoundProtectionEnchantment;
import com.talsalin.enchantment.custom.armor.WcmPositiveBoundProtectionEnchantment;
import com.talsalin.enchantment.custom.armor.WcmShockBoundProtectionEnchantment;
import com.talsalin.enchantment.custom.tools.WcmFlameBoundEnchantment;
import com.talsalin.enchantment.custom.tools.WcmFrostBoundEnchantment;
import com.talsalin.enchantment.custom.tools.WcmNegativeBoundEnchantment;
import com.talsalin.enchantment.custom.tools.WcmNeutralBoundEnchantment;
import com.talsalin.enchantment.custom.tools.WcmPositiveBoundEnchantment;
import com.talsalin.enchantment.custom.tools.WcmShockBoundEnchantment;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class WcmEnchantments {

    //weapon bound
    public static class_1887 FLAME_BOUND = registerEnchantment("flame_bound", new WcmFlameBoundEnchantment());
    /**
     * The string here, not the class name, becomes the identifier path, so renaming it changes the
     * key that the object is stored under.
     */
    public static class_1887 FROST_BOUND = registerEnchantment("frost_bound", new WcmFrostBoundEnchantment());
    public static class_1887 SHOCK_BOUND = registerEnchantment("shock_bound", new WcmShockBoundEnchantment());
    public static class_1887 POSITIVE_BOUND = registerEnchantment("positive_bound", new WcmPositiveBoundEnchantment());
    public static class_1887 NEUTRAL_BOUND = registerEnchantment("neutral_bound", new WcmNeutralBoundEnchantment());
    public static class_1887 NEGATIVE_BOUND = registerEnchantment("negative_bound", new WcmNegativeBoundEnchantment());

    //armor bound
    public static class_1887 MAGIC_PROTECTION = registerEnchantment("magic_protection", new WcmMagicProtectionEnchantment());
    /**
     * Armor names end in _protection, while their classes end in BoundProtectionEnchantment, so
     * keep each string and its class paired by hand.
     */
    public static class_1887 FLAME_PROTECTION = registerEnchantment("flame_protection", new WcmFlameBoundProtectionEnchantment());
    public static class_1887 FROST_PROTECTION = registerEnchantment("frost_protection", new WcmFrostBoundProtectionEnchantment());
    public static class_1887 SHOCK_PROTECTION = registerEnchantment("shock_protection", new WcmShockBoundProtectionEnchantment());
    public static class_1887 POSITIVE_PROTECTION = registerEnchantment("positive_protection", new WcmPositiveBoundProtectionEnchantment());
    public static class_1887 NEUTRAL_PROTECTION = registerEnchantment("neutral_protection", new WcmNeutralBoundProtectionEnchantment());
    public static class_1887 NEGATIVE_PROTECTION = registerEnchantment("negative_protection", new WcmNegativeBoundProtectionEnchantment());


    // Method to register the enchantment into Minecraft's registry
    private static class_1887 registerEnchantment(String name, class_1887 enchantment) {
        // Wraps the mod id and name in a class_2960 and passes it, with the enchantment, to
        // class_2378.method_10230 against class_7923.field_41176. Because static initializers call
        // this, an exception here aborts initialization of the whole class.
        return class_2378.method_10230(class_7923.field_41176, new class_2960(Wcm.MOD_ID, name), enchantment);
    }

    /**
     * Forces class initialization if it has not happened yet, so all thirteen registrations have
     * run by the time the log line prints.
     */
    public static void registerWcmEnchantments() {
        Wcm.LOGGER.info("Finished initializing WcmEnchantments.");
    }
}
