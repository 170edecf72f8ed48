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
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talsalin.entity.damage.WcmDamageTypes;

import host.Mob;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1310;
import net.minecraft.class_1738;
import net.minecraft.class_1887;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

/** Armour protections, and which enchantments combine. */
class ProtectionJobTest extends HostTest {
    /**
     * Kept in the same order as TYPES, so index p here protects against TYPES index p, which the p
     * == t check relies on.
     */
    private static final List<class_1887> PROTECTIONS = List.of(FLAME_PROTECTION, FROST_PROTECTION, SHOCK_PROTECTION,
            POSITIVE_PROTECTION, NEUTRAL_PROTECTION, NEGATIVE_PROTECTION);
    private static final List<class_5321<class_8110>> TYPES = List.of(WcmDamageTypes.FLAME_MAGIC, WcmDamageTypes.FROST_MAGIC,
            WcmDamageTypes.SHOCK_MAGIC, WcmDamageTypes.POSITIVE_MAGIC, WcmDamageTypes.NEUTRAL_MAGIC, WcmDamageTypes.NEGATIVE_MAGIC);

    private float damageTaken(class_1887 protection, int level, class_5321<class_8110> type) {
        Mob target = mob(class_1310.DEFAULT);
        target.equipStack(class_1304.field_6174, stack(new class_1738(), protection, level));
        hurt(target, type, 10.0f);
        return 20.0f - target.method_6032();
    }

    @Test
    void eachBoundProtectionLowersOnlyItsOwnMagic() {
        for (int p = 0; p < 6; p++) {
            for (int t = 0; t < 6; t++) {
                // A matching pair gives 10 * (1 - 8 / 25) = 6.8, so level 4 must give 8 points;
                // every other pair takes the full 10. The message names the failing p/t pair.
                assertEquals(p == t ? 6.8f : 10.0f, damageTaken(PROTECTIONS.get(p), 4, TYPES.get(t)), 1e-4, p + "/" + t);
            }
        }
    }

    @Test
    void magicProtectionLowersEveryMagicTypeOnly() {
        // 6.0 = 10 * (1 - 10 / 25), so level 7 must give 10 points against each magic type.
        for (class_5321<class_8110> type : TYPES) assertEquals(6.0f, damageTaken(MAGIC_PROTECTION, 7, type), 1e-4);
        // 8.4 = 10 * (1 - 4 / 25), so level 3 gives 4 points.
        assertEquals(8.4f, damageTaken(MAGIC_PROTECTION, 3, WcmDamageTypes.FLAME_MAGIC), 1e-4);
        // A damage type key outside TYPES gets no reduction.
        assertEquals(10.0f, damageTaken(MAGIC_PROTECTION, 7, class_8111.field_42345), 1e-4);
    }

    @Test
    void refusalsHoldBothWays() {
        List<List<class_1887>> groups = List.of(List.of(FLAME_BOUND, FROST_BOUND, SHOCK_BOUND),
                List.of(POSITIVE_BOUND, NEUTRAL_BOUND, NEGATIVE_BOUND),
                List.of(FLAME_PROTECTION, FROST_PROTECTION, SHOCK_PROTECTION),
                List.of(POSITIVE_PROTECTION, NEUTRAL_PROTECTION, NEGATIVE_PROTECTION));
        for (List<class_1887> group : groups) {
            for (class_1887 a : group) {
                // b == a is included, so each enchantment also refuses itself; running over all
                // ordered pairs checks each direction of canAccept separately.
                for (class_1887 b : group) assertFalse(accepts(a, b), a + " accepts " + b);
            }
        }
        for (class_1887 protection : PROTECTIONS) {
            // canAccept is checked with MAGIC_PROTECTION as receiver, and canCombine from the
            // other side.
            assertFalse(accepts(MAGIC_PROTECTION, protection));
            assertFalse(protection.canCombine(MAGIC_PROTECTION));
        }
        // Members of different groups must still combine.
        assertTrue(FLAME_BOUND.canCombine(POSITIVE_BOUND));
        assertTrue(SHOCK_PROTECTION.canCombine(NEGATIVE_PROTECTION));
    }

    /** canAccept is protected in the game's class and public in the mod's overrides. */
    private static boolean accepts(class_1887 a, class_1887 b) {
        try {
            // getMethod sees only public methods, so this finds method_8180 only when the runtime
            // class overrides it publicly; otherwise the NoSuchMethodException becomes an
            // AssertionError and fails the test.
            return (Boolean) a.getClass().getMethod("method_8180", class_1887.class).invoke(a, b);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
