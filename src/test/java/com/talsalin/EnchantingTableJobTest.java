/*
 * Checks which enchantments class_1890.method_8229 offers for a given power, item and treasure
 * flag. offers wraps the item in a fresh class_1799, runs the roll and gathers the returned
 * entries by enchantment, so the tests can compare both the order of the offers and their levels.
 * The tests cover which item classes get the six bounds or the seven protections, which of those
 * need treasure allowed, and the level reached at a given power.
 */
package com.talsalin;

import static com.talsalin.enchantment.WcmEnchantments.FLAME_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.FLAME_PROTECTION;
import static com.talsalin.enchantment.WcmEnchantments.FROST_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.FROST_PROTECTION;
import static com.talsalin.enchantment.WcmEnchantments.MAGIC_PROTECTION;
import static com.talsalin.enchantment.WcmEnchantments.NEGATIVE_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.NEGATIVE_PROTECTION;
import static com.talsalin.enchantment.WcmEnchantments.NEUTRAL_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.NEUTRAL_PROTECTION;
import static com.talsalin.enchantment.WcmEnchantments.POSITIVE_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.POSITIVE_PROTECTION;
import static com.talsalin.enchantment.WcmEnchantments.SHOCK_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.SHOCK_PROTECTION;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;

import org.junit.jupiter.api.Test;

/** The enchanting table's offers. */
class EnchantingTableJobTest extends HostTest {
    /**
     * A LinkedHashMap keeps the entries in the order method_8229 returned them, which the
     * List.copyOf(keySet) checks depend on; a repeated enchantment would keep its first position
     * but its last level.
     */
    private static Map<class_1887, Integer> offers(int power, class_1792 item, boolean treasureAllowed) {
        Map<class_1887, Integer> offers = new LinkedHashMap<>();
        for (class_1889 entry : class_1890.method_8229(power, new class_1799(item), treasureAllowed)) {
            offers.put(entry.enchantment, entry.level);
        }
        return offers;
    }

    @Test
    void boundsAreOfferedForTheirWeaponsAndProtectionsForArmour() {
        // Each of the five item classes gets the same six bounds in the same order at power 30.
        for (class_1792 weapon : List.of(new class_1743(), new class_1753(), new class_1764(), new class_1829(), new class_1835())) {
            assertEquals(List.of(FLAME_BOUND, FROST_BOUND, SHOCK_BOUND, POSITIVE_BOUND, NEUTRAL_BOUND, NEGATIVE_BOUND),
                    List.copyOf(offers(30, weapon, true).keySet()), weapon.getClass().getName());
        }
        // A plain class_1792 gets nothing, so the offers depend on the item class.
        assertEquals(Map.of(), offers(30, new class_1792(), true));
        assertEquals(List.of(MAGIC_PROTECTION, FLAME_PROTECTION, FROST_PROTECTION, SHOCK_PROTECTION, POSITIVE_PROTECTION,
                NEUTRAL_PROTECTION, NEGATIVE_PROTECTION), List.copyOf(offers(30, new class_1738(), true).keySet()));
    }

    @Test
    void treasureOnlyWhenAllowedAndTheLevelByPower() {
        // Without treasure, POSITIVE_BOUND and NEGATIVE_BOUND drop out and the other bounds keep
        // their order.
        assertEquals(List.of(FLAME_BOUND, FROST_BOUND, SHOCK_BOUND, NEUTRAL_BOUND), List.copyOf(offers(30, new class_1753(), false).keySet()));
        // The armour list loses POSITIVE_PROTECTION and NEGATIVE_PROTECTION the same way.
        assertEquals(List.of(MAGIC_PROTECTION, FLAME_PROTECTION, FROST_PROTECTION, SHOCK_PROTECTION, NEUTRAL_PROTECTION),
                List.copyOf(offers(30, new class_1738(), false).keySet()));
        // Power picks the level: 35 gives NEGATIVE_BOUND level 3 on class_1835, 70 gives
        // FLAME_BOUND level 7 on class_1743, and 17 is too low for anything on class_1829.
        assertEquals(3, offers(35, new class_1835(), true).get(NEGATIVE_BOUND));
        assertEquals(7, offers(70, new class_1743(), true).get(FLAME_BOUND));
        assertEquals(Map.of(), offers(17, new class_1829(), true));
    }
}
