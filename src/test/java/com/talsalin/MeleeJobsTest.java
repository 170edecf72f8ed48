/*
 * Tests what the mod's bound enchantments add to player melee. method_7324 attacks carry extra
 * element and alignment hits, and class_1890.onTargetDamaged rolls element marks onto the target,
 * spends a present mark for fire, freezing or a damage hit, and rolls alignment effects onto the
 * attacker; being hit rolls the holder's alignment effect onto the holder. Players come from
 * HostTest.player holding one enchanted stack, and the random rolls run through repeatUntil with
 * the try counts HostTest sets for 1 in 3 and 1 in 6 odds.
 */
package com.talsalin;

import static com.talsalin.enchantment.WcmEnchantments.FLAME_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.FLAME_PROTECTION;
import static com.talsalin.enchantment.WcmEnchantments.FROST_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.NEGATIVE_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.NEUTRAL_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.POSITIVE_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.SHOCK_BOUND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talsalin.effect.WcmEffects;

import host.Mob;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1310;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3417;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

/** Melee bonus hits, bound enchantments on hit, alignment bounds when hit. */
class MeleeJobsTest extends HostTest {
    /**
     * JUnit builds a fresh test instance per test method, so living and undead start at full
     * health in every test.
     */
    private final Mob living = mob(class_1310.DEFAULT);
    private final Mob undead = mob(class_1310.field_6289);

    @Test
    void swordAttackAddsElementHits() {
        int[] hurts = { 0 };
        // Counting method_48922 calls shows how many of the attack's hits land as fresh hits.
        Mob target = new Mob(world, class_1310.DEFAULT) {
            @Override
            public void method_48922(class_1282 damageSource) {
                hurts[0]++;
            }
        };
        // The asserted drop is 4.0 for FLAME_BOUND at 7 and 1.5 for SHOCK_BOUND at 2, each level /
        // 2 + 0.5, plus the 1.0 hit, leaving 13.5.
        class_1657 player = player(new class_1829(), FLAME_BOUND, 7, SHOCK_BOUND, 2);
        player.method_7324(target);
        assertEquals(20.0f - 4.0f - 1.5f - 1.0f, target.method_6032(), 1e-5);
        // The vanilla hit still lands as a fresh hit after the extra ones.
        assertEquals(2, hurts[0]);
        // Inside the cooldown of a 1.0 hit, the extra hits land above it and the vanilla 1.0 not.
        hurt(living, class_8111.PLAYER_ATTACK, 1.0f);
        player.method_7324(living);
        // After the 1.0 hurt leaves 19, the attack takes 4.5, 2.0 less than the 6.5 a fresh target
        // lost.
        assertEquals(19.0f - 3.0f - 1.5f, living.method_6032(), 1e-5);
    }

    @Test
    void elementAndAlignmentHitsShrinkBesideEachOther() {
        player(new class_1829(), FROST_BOUND, 7, NEUTRAL_BOUND, 7).method_7324(living);
        // Beside an alignment bound, an element hit at 7 shrinks to 7 / 2.5 + 0.5 = 3.3, and
        // NEUTRAL_BOUND at 7 adds the same 3.3.
        assertEquals(20.0 - 2 * (7 / 2.5 + 0.5) - 1.0, living.method_6032(), 1e-4);
        player(new class_1829(), FROST_BOUND, 7, POSITIVE_BOUND, 7).method_7324(undead);
        // Beside FROST_BOUND, POSITIVE_BOUND adds 4.0 on the undead mob while frost shrinks to
        // 3.3.
        assertEquals(20.0 - (7 / 2.5 + 0.5) - 4.0 - 1.0, undead.method_6032(), 1e-4);
    }

    @Test
    void positiveHitsOnlyUndeadAndNegativeOnlyTheLiving() {
        // An alignment hit alone at level 7 is 7 / 1.5 + 0.5, about 5.17.
        float alone = (float) (7 / 1.5 + 0.5);
        player(new class_1829(), POSITIVE_BOUND, 7).method_7324(undead);
        player(new class_1829(), POSITIVE_BOUND, 7).method_7324(living);
        assertEquals(20.0f - alone - 1.0f, undead.method_6032(), 1e-4);
        // POSITIVE_BOUND adds nothing on the living mob, leaving only the 1.0 hit.
        assertEquals(19.0f, living.method_6032(), 1e-4);
        Mob living2 = mob(class_1310.DEFAULT);
        Mob undead2 = mob(class_1310.field_6289);
        player(new class_1829(), NEGATIVE_BOUND, 7).method_7324(living2);
        player(new class_1829(), NEGATIVE_BOUND, 7).method_7324(undead2);
        assertEquals(20.0f - alone - 1.0f, living2.method_6032(), 1e-4);
        assertEquals(19.0f, undead2.method_6032(), 1e-4);
        // Clears the cooldown from the NEGATIVE_BOUND attack so the NEUTRAL_BOUND attack counts as
        // a fresh hit.
        undead2.field_6008 = 0;
        player(new class_1829(), NEUTRAL_BOUND, 7).method_7324(undead2);
        // NEUTRAL_BOUND at 7 hits the undead mob for 4.0, less than the 5.17 of POSITIVE_BOUND at
        // 7.
        assertEquals(19.0f - 4.0f - 1.0f, undead2.method_6032(), 1e-4);
    }

    @Test
    void markedTargetsTakeHalfAPointPerMark() {
        for (class_1291 mark : List.of(WcmEffects.SCORCHED_EFFECT, WcmEffects.FRIGID_EFFECT, WcmEffects.CHARGED_EFFECT)) {
            // Puts all three marks on the mob for 100 ticks before the attack.
            living.method_6092(new class_1293(mark, 100, 0));
        }
        player(new class_1829(), FLAME_BOUND, 1).method_7324(living);
        // FLAME_BOUND at 1 adds 1.0 and the three marks add 0.5 each, 1.5, on top of the 1.0 hit.
        assertEquals(20.0f - 1.0f - 1.5f - 1.0f, living.method_6032(), 1e-5);
    }

    @Test
    void bowsAndNonLivingTargetsGetNothingInMelee() {
        class_1657 archer = player(new class_1753(), FLAME_BOUND, 7, POSITIVE_BOUND, 7);
        // With class_1753 in hand the melee attack deals only the 1.0 hit, though the stack
        // carries two bounds.
        archer.method_7324(undead);
        assertEquals(19.0f, undead.method_6032());
        // ELEMENT_TRIES rolls would mark with odds of missing below 1e-12 if the held bow's bound
        // counted, so no mark and no sound show it doesn't.
        for (int i = 0; i < ELEMENT_TRIES; i++) class_1890.onTargetDamaged(archer, living);
        assertFalse(living.method_6059(WcmEffects.SCORCHED_EFFECT));
        assertTrue(living.playedSounds.isEmpty());

        class_1538 bolt = new class_1538(class_1299.field_6112, world);
        // The bolt gets no sound from a FLAME_BOUND attack.
        player(new class_1829(), FLAME_BOUND, 7).method_7324(bolt);
        assertTrue(bolt.playedSounds.isEmpty());
    }

    @Test
    void elementBoundsMarkThenSpendTheMark() {
        class_1657 flame = player(new class_1829(), FLAME_BOUND, 7);
        // The first successful roll only marks: fireTicks stays 0.
        repeatUntil(ELEMENT_TRIES, () -> class_1890.onTargetDamaged(flame, living), () -> living.method_6059(WcmEffects.SCORCHED_EFFECT));
        assertEquals(0, living.fireTicks);
        // The next successful roll spends the mark, setting 14 * 20 = 280 fireTicks and playing
        // the class_3417.field_15222 sound.
        repeatUntil(ELEMENT_TRIES, () -> class_1890.onTargetDamaged(flame, living), () -> !living.method_6059(WcmEffects.SCORCHED_EFFECT));
        assertEquals(14 * 20, living.fireTicks);
        assertTrue(living.playedSounds.contains(class_3417.field_15222.method_14833()));

        class_1657 frost = player(new class_1829(), FROST_BOUND, 7);
        repeatUntil(ELEMENT_TRIES, () -> class_1890.onTargetDamaged(frost, living), () -> living.method_6059(WcmEffects.FRIGID_EFFECT));
        repeatUntil(ELEMENT_TRIES, () -> class_1890.onTargetDamaged(frost, living), () -> !living.method_6059(WcmEffects.FRIGID_EFFECT));
        // Spending a frost mark sets frozenTicks to 560.
        assertEquals(560, living.frozenTicks);

        class_1657 shock = player(new class_1829(), SHOCK_BOUND, 7);
        repeatUntil(ELEMENT_TRIES, () -> class_1890.onTargetDamaged(shock, living), () -> living.method_6059(WcmEffects.CHARGED_EFFECT));
        // A shock mark alone costs no health; spending it takes 4.0, from 20 to 16.
        assertEquals(20.0f, living.method_6032());
        repeatUntil(ELEMENT_TRIES, () -> class_1890.onTargetDamaged(shock, living), () -> !living.method_6059(WcmEffects.CHARGED_EFFECT));
        assertEquals(16.0f, living.method_6032());
    }

    @Test
    void matchingProtectionLowersTheOdds() {
        class_1657 flame = player(new class_1829(), FLAME_BOUND, 7);
        Mob armoured = mob(class_1310.DEFAULT);
        // Each of the four slots gets a class_1738 stack with FLAME_PROTECTION at 7.
        for (class_1304 slot : List.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166)) {
            armoured.equipStack(slot, stack(new class_1738(), FLAME_PROTECTION, 7));
        }
        // 3000 rolls at 1 in 3 against 1 in 10: a count on the wrong side of 650 is below 1e-12.
        assertTrue(markChanges(flame, living, 3000) > 650);
        // The armoured mob's count stays under 650, as 1 in 10 expects about 300 where the bare
        // mob's 1 in 3 expects about 1000.
        assertTrue(markChanges(flame, armoured, 3000) < 650);
    }

    /**
     * Counts hits whose roll flipped the SCORCHED state, either marking an unmarked target or
     * spending a present mark, so each change is one successful roll.
     */
    private static int markChanges(class_1657 attacker, Mob target, int hits) {
        int changes = 0;
        for (int i = 0; i < hits; i++) {
            boolean marked = target.method_6059(WcmEffects.SCORCHED_EFFECT);
            class_1890.onTargetDamaged(attacker, target);
            if (marked != target.method_6059(WcmEffects.SCORCHED_EFFECT)) changes++;
        }
        return changes;
    }

    @Test
    void alignmentBoundsRollTheirEffectOntoTheAttacker() {
        List<class_1887> bounds = List.of(POSITIVE_BOUND, NEUTRAL_BOUND, NEGATIVE_BOUND);
        List<class_1291> effects = List.of(WcmEffects.BLESSED_EFFECT, WcmEffects.BALANCED_EFFECT, WcmEffects.CURSED_EFFECT);
        for (int i = 0; i < 3; i++) {
            // A fresh attacker per bound, so an effect rolled in an earlier iteration can't
            // satisfy the condition.
            class_1657 attacker = player(new class_1829(), bounds.get(i), 7);
            class_1291 effect = effects.get(i);
            repeatUntil(ALIGNMENT_TRIES, () -> class_1890.onTargetDamaged(attacker, living), () -> attacker.method_6059(effect));
            // The hit mob never receives the effect the attacker rolled.
            assertFalse(living.method_6059(effect));
        }
    }

    @Test
    void alignmentBoundsRollTheirEffectOntoTheHitHolder() {
        List<class_1887> bounds = List.of(POSITIVE_BOUND, NEUTRAL_BOUND, NEGATIVE_BOUND);
        List<class_1291> effects = List.of(WcmEffects.BLESSED_EFFECT, WcmEffects.BALANCED_EFFECT, WcmEffects.CURSED_EFFECT);
        // Each bound sits on a different held item, so the when-hit roll is checked for
        // class_1829, class_1753 and class_1764.
        List<class_1792> items = List.of(new class_1829(), new class_1753(), new class_1764());
        class_1657 attacker = new class_1657(world);
        for (int i = 0; i < 3; i++) {
            class_1657 holder = player(items.get(i), bounds.get(i), 7);
            class_1291 effect = effects.get(i);
            repeatUntil(ALIGNMENT_TRIES, () -> {
                // Restoring health and clearing the cooldown each try keeps up to ALIGNMENT_TRIES
                // attacks landing as fresh hits without wearing the holder down.
                holder.setHealth(20.0f);
                holder.field_6008 = 0;
                attacker.method_7324(holder);
            }, () -> holder.method_6059(effect));
            // The bare-handed attacker never receives the holder's effect.
            assertFalse(attacker.method_6059(effect));
        }
    }
}
