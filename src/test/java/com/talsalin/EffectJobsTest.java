/*
 * Exercises the WcmEffects status effects on Mob instances built fresh per test through
 * HostTest.mob. Effects go on with method_6092 and time moves with tick, which calls method_5670
 * once per tick; the checks read attributes through method_26825, health through method_6032 and
 * the method_6067 amount. Each mob's class_1310 group is chosen per row, since blessed, cursed and
 * balanced act differently on class_1310.DEFAULT and class_1310.field_6289. Damage goes through
 * HostTest.hurt, which clears field_6008 first and returns false when an effect refuses the
 * damage.
 */
package com.talsalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talsalin.effect.WcmEffects;
import com.talsalin.entity.damage.WcmDamageTypes;

import host.Mob;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1310;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

/** The status effects. */
class EffectJobsTest extends HostTest {
    private static final class_5321<class_8110> IN_FIRE = vanilla("in_fire");
    private static final class_5321<class_8110> FREEZE = vanilla("freeze");
    private static final class_5321<class_8110> LIGHTNING = vanilla("lightning_bolt");

    /**
     * Builds a key in the class_7924.field_42534 registry under the minecraft namespace, so
     * IN_FIRE, FREEZE and LIGHTNING name damage types outside the wcm ids of WcmDamageTypes.
     */
    private static class_5321<class_8110> vanilla(String path) {
        return class_5321.method_29179(class_7924.field_42534, new class_2960("minecraft", path));
    }

    @Test
    void powdersModifyAttributesUntilRemovedOrRunOut() {
        // Star powder gets only 10 ticks so that tick(mob, 10) below runs it out while the two
        // 100-tick powders stay on.
        Mob mob = mob(class_1310.DEFAULT);
        mob.method_6092(new class_1293(WcmEffects.CROWNFLOWER_POWDER, 100, 0));
        mob.method_6092(new class_1293(WcmEffects.PERSE_POWDER, 100, 0));
        mob.method_6092(new class_1293(WcmEffects.STAR_POWDER, 10, 0));
        // With crownflower and perse both on, field_23719 reads 0.7 times 1.2, that is 0.84; the
        // plain 0.7 comes back once both are removed.
        assertEquals(0.7 * 1.2, mob.method_26825(class_5134.field_23719), 1e-6);
        // method_6063 reads 24 with perse at amplifier 0, 4 above the 20 it returns to after
        // removal.
        assertEquals(24.0f, mob.method_6063());
        assertEquals(5.0, mob.method_26825(class_5134.field_23721), 1e-6);

        tick(mob, 10);
        // After ten ticks the star powder has run out on its own and field_23721 drops from 5.0 to
        // 2.0 without any removal call.
        assertEquals(2.0, mob.method_26825(class_5134.field_23721), 1e-6);
        // method_6016 returning true shows both 100-tick powders were still present to be removed.
        assertTrue(mob.method_6016(WcmEffects.CROWNFLOWER_POWDER));
        assertTrue(mob.method_6016(WcmEffects.PERSE_POWDER));
        assertEquals(0.7, mob.method_26825(class_5134.field_23719), 1e-6);
        assertEquals(20.0f, mob.method_6063());

        // Amplifier 1 gives 28, 8 above the base 20 and twice the 4 that amplifier 0 added, so the
        // method_6063 bonus grows by 4 per amplifier step.
        mob.method_6092(new class_1293(WcmEffects.PERSE_POWDER, 100, 1));
        assertEquals(28.0f, mob.method_6063());
    }

    @Test
    void blessedAndCursedShieldAndHealOneGroupAndHurtTheOther() {
        // Each row is the effect, the group it shields and heals, and the group it hurts; the two
        // rows swap the groups.
        Object[][] effectShieldedHurt = {
                { WcmEffects.BLESSED_EFFECT, class_1310.DEFAULT, class_1310.field_6289 },
                { WcmEffects.CURSED_EFFECT, class_1310.field_6289, class_1310.DEFAULT } };
        for (Object[] row : effectShieldedHurt) {
            class_1291 effect = (class_1291) row[0];
            Mob shielded = mob((class_1310) row[1]);
            // The 5.0 hit first brings health to 15 so the heal in the next tick can show.
            hurt(shielded, class_8111.field_42345, 5.0f);
            shielded.method_6092(new class_1293(effect, 25, 0));
            // At amplifier 0 the effect gives the shielded mob a method_6067 amount of 16.
            assertEquals(16.0f, shielded.method_6067());
            tick(shielded, 1);
            // A single tick already heals 1.0, from 15 to 16.
            assertEquals(16.0f, shielded.method_6032());
            shielded.method_6016(effect);
            // Removing the effect takes the method_6067 amount back to 0, so the shield lasts only
            // while the effect does.
            assertEquals(0.0f, shielded.method_6067());

            Mob hurt = mob((class_1310) row[2]);
            // On the other group, applying it at amplifier 1 hurts at once for 4.5 and gives no
            // method_6067 amount.
            hurt.method_6092(new class_1293(effect, 48, 1));
            assertEquals(20.0f - 4.5f, hurt.method_6032());
            assertEquals(0.0f, hurt.method_6067());
            // Clears the cooldown left by the 4.5 hit so the tick's damage lands as a fresh hit,
            // taking health from 15.5 to 14.5.
            hurt.field_6008 = 0;
            tick(hurt, 1);
            assertEquals(20.0f - 5.5f, hurt.method_6032());
        }
    }

    @Test
    void balancedShieldsAndHealsEveryone() {
        // Balanced acts the same on both groups, so one loop body checks each.
        for (class_1310 group : List.of(class_1310.DEFAULT, class_1310.field_6289)) {
            Mob mob = mob(group);
            hurt(mob, class_8111.field_42345, 5.0f);
            mob.method_6092(new class_1293(WcmEffects.BALANCED_EFFECT, 25, 1));
            // At amplifier 1 balanced gives 8, half of the 16 that blessed gives at amplifier 0.
            assertEquals(8.0f, mob.method_6067());
            tick(mob, 25);
            // Over the 25 ticks the heals come twice, 15 to 17, which fits one heal per 12 ticks
            // at amplifier 1 as in the test below.
            assertEquals(17.0f, mob.method_6032());
            // The 25-tick duration has run out, so the effect is gone and its method_6067 amount
            // with it.
            assertFalse(mob.method_6059(WcmEffects.BALANCED_EFFECT));
            assertEquals(0.0f, mob.method_6067());
        }
    }

    @Test
    void tickIntervalHalvesPerAmplifier() {
        // Rows are amplifier, ticks run and health gained: 50 ticks at 0 give 2 heals (one per
        // 25), 48 at 1 give 4 (one per 12), 48 at 2 give 8 (one per 6), and at 5 all 10 ticks
        // heal, so the halved interval never falls below one tick.
        int[][] amplifierTicksHeals = { { 0, 50, 2 }, { 1, 48, 4 }, { 2, 48, 8 }, { 5, 10, 10 } };
        for (int[] row : amplifierTicksHeals) {
            Mob mob = mob(class_1310.DEFAULT);
            // Starting at 1.0 leaves room below the 20 a fresh mob has, so even ten heals are
            // counted in full.
            mob.setHealth(1.0f);
            mob.method_6092(new class_1293(WcmEffects.BALANCED_EFFECT, row[1], row[0]));
            tick(mob, row[1]);
            assertEquals(1.0f + row[2], mob.method_6032(), "amplifier " + row[0]);
        }
    }

    @Test
    void immunitiesRefuseOnlyTheDamageTheyName() {
        // Each of Blessed and Cursed refuses fire, freezing and lightning for one group, and only
        // fire and freezing for the other.
        Object[][] effectFullyImmuneOpenOther = {
                { WcmEffects.BLESSED_EFFECT, class_1310.DEFAULT, class_1310.field_6289, class_8111.field_42345 },
                { WcmEffects.CURSED_EFFECT, class_1310.field_6289, class_1310.DEFAULT, WcmDamageTypes.NEGATIVE_MAGIC } };
        // Row fields: the effect, the group refusing all three types, the group refusing only fire
        // and freezing, and a damage type that still hurts the fully immune group.
        for (Object[] row : effectFullyImmuneOpenOther) {
            Mob immune = mob((class_1310) row[1]);
            Mob open = mob((class_1310) row[2]);
            immune.method_6092(new class_1293((class_1291) row[0], 1000, 0));
            open.method_6092(new class_1293((class_1291) row[0], 1000, 0));
            // hurt returns false when the damage is refused; the type name is the failure message.
            for (class_5321<class_8110> type : List.of(IN_FIRE, FREEZE, LIGHTNING)) assertFalse(hurt(immune, type, 1.0f), type.toString());
            for (class_5321<class_8110> type : List.of(IN_FIRE, FREEZE)) assertFalse(hurt(open, type, 1.0f), type.toString());
            // Lightning still lands on the other group, so that immunity depends on the group.
            assertTrue(hurt(open, LIGHTNING, 1.0f));
            @SuppressWarnings("unchecked")
            class_5321<class_8110> other = (class_5321<class_8110>) row[3];
            // The immune mob still takes the row[3] type, so the refusal holds only for the named
            // types and not for all damage.
            assertTrue(hurt(immune, other, 1.0f));
        }

        Mob torch = mob(class_1310.DEFAULT);
        torch.method_6092(new class_1293(WcmEffects.TORCHFLOWER_POWDER, 1000, 0));
        // Torchflower powder refuses IN_FIRE and leaves health at 20, yet FREEZE still lands.
        assertFalse(hurt(torch, IN_FIRE, 1.0f));
        assertEquals(20.0f, torch.method_6032());
        assertTrue(hurt(torch, FREEZE, 1.0f));

        Mob moon = mob(class_1310.DEFAULT);
        moon.method_6092(new class_1293(WcmEffects.MOONFIRE_POWDER, 1000, 0));
        // Moonfire powder refuses field_42345, the type the blessed row expects to hurt, while
        // IN_FIRE lands and takes health to 19.
        assertFalse(hurt(moon, class_8111.field_42345, 1.0f));
        assertEquals(20.0f, moon.method_6032());
        assertTrue(hurt(moon, IN_FIRE, 1.0f));
        assertEquals(19.0f, moon.method_6032());
    }

    @Test
    void pitcherPowderKeepsTheAirUpUnderWater() {
        Mob diver = mob(class_1310.DEFAULT);
        Mob other = mob(class_1310.DEFAULT);
        // Both mobs stay in water for the same 400 ticks, so the one without the powder shows the
        // air run-down for comparison.
        diver.inWater = other.inWater = true;
        diver.method_6092(new class_1293(WcmEffects.PITCHER_POWDER, 1000, 0));
        tick(diver, 400);
        tick(other, 400);
        // With the powder air sits at 299 after 400 ticks; without it air falls to -100.
        assertEquals(299, diver.air);
        assertEquals(-100, other.air);
    }

    @Test
    void moonfirePowderSlowsTheFallOutOfWaterAndRaisesTheJump() {
        Mob mob = mob(class_1310.DEFAULT);
        mob.method_6092(new class_1293(WcmEffects.MOONFIRE_POWDER, 1000, 0));
        // Sets the velocity to (0.3, -0.5, 0.0) before two method_6091 calls with zero input.
        mob.method_18800(0.3, -0.5, 0.0);
        mob.method_6091(class_243.ZERO);
        mob.method_6091(class_243.ZERO);
        // Two calls move field_1351 by only -0.16, 0.08 each instead of the -0.5 set, while
        // field_1352 moves the full 0.3 twice to 0.6.
        assertEquals(-0.16, mob.method_19538().field_1351, 1e-9);
        assertEquals(0.6, mob.method_19538().field_1352, 1e-9);
        // The jump starts at 0.62, 0.2 above the 0.42 of the mob without the powder below.
        mob.jump();
        assertEquals(0.62f, (float) mob.method_18798().field_1351);

        Mob swimmer = mob(class_1310.DEFAULT);
        swimmer.method_6092(new class_1293(WcmEffects.MOONFIRE_POWDER, 1000, 0));
        // In water the fall isn't slowed: one call moves the full -0.5.
        swimmer.inWater = true;
        swimmer.method_18800(0.0, -0.5, 0.0);
        swimmer.method_6091(class_243.ZERO);
        assertEquals(-0.5, swimmer.method_19538().field_1351, 1e-9);

        Mob plain = mob(class_1310.DEFAULT);
        plain.jump();
        assertEquals(0.42f, (float) plain.method_18798().field_1351);
    }
}
