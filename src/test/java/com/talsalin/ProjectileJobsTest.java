/*
 * Tests what bound enchantments add when a player's class_1667 arrow or a thrown class_1685
 * trident hits a Mob through hit(target): an extra element or alignment hit, element marks later
 * spent for fire, freezing or a class_1538 added to world.spawnedEntities, and alignment effects
 * rolled onto the shooter. Arrows take their enchantments from what the archer holds, tridents
 * from the stack passed in. Arrow element marks are WcmEffects, while trident marks and both
 * weapons' alignment rolls use class_1294 effects.
 */
package com.talsalin;

import static com.talsalin.enchantment.WcmEnchantments.FLAME_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.FROST_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.NEGATIVE_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.NEUTRAL_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.POSITIVE_BOUND;
import static com.talsalin.enchantment.WcmEnchantments.SHOCK_BOUND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talsalin.effect.WcmEffects;

import host.Mob;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1310;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1685;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1887;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

/** Arrow and trident bonuses. */
class ProjectileJobsTest extends HostTest {
    /**
     * A fresh instance per test method gives each test its own living mob and world, so
     * world.spawnedEntities.get(0) is the first entity spawned in that test.
     */
    private final Mob living = mob(class_1310.DEFAULT);

    /**
     * Restoring health and clearing field_6008 before each arrow keeps repeated shots landing as
     * fresh hits on a live target.
     */
    private void shoot(class_1657 archer, Mob target) {
        target.setHealth(20.0f);
        target.field_6008 = 0;
        new class_1667(world, archer).hit(target);
    }

    /**
     * The same reset as shoot, for a trident thrown with the given stack.
     */
    private void throwTrident(class_1657 owner, class_1799 trident, Mob target) {
        target.setHealth(20.0f);
        target.field_6008 = 0;
        new class_1685(world, owner, trident).hit(target);
    }

    @Test
    void playerArrowAddsTheBowsElementHit() {
        class_1657 archer = player(new class_1753(), FLAME_BOUND, 7);
        // The held bow's FLAME_BOUND at 7 takes 4.0 off a fresh mob, the same as in melee.
        new class_1667(world, archer).hit(living);
        assertEquals(16.0f, living.method_6032());
        // Right after the arrow's own 6.0 hit, the smaller bonus hit still lands.
        hurt(living, class_8111.PLAYER_ATTACK, 6.0f);
        // A second arrow after the 6.0 hurt again takes 4.0, from 10 down to 6.
        new class_1667(world, archer).hit(living);
        assertEquals(6.0f, living.method_6032());
        assertTrue(living.playedSounds.contains(class_3417.field_15222.method_14833()));
    }

    @Test
    void arrowElementsMarkThenSpendTheMark() {
        class_1657 flame = player(new class_1753(), FLAME_BOUND, 7);
        repeatUntil(ELEMENT_TRIES, () -> shoot(flame, living), () -> living.method_6059(WcmEffects.SCORCHED_EFFECT));
        // Twenty ticks later the mark is still on, so a spend a second after marking still finds
        // it.
        tick(living, 20);
        assertTrue(living.method_6059(WcmEffects.SCORCHED_EFFECT));
        repeatUntil(ELEMENT_TRIES, () -> shoot(flame, living), () -> !living.method_6059(WcmEffects.SCORCHED_EFFECT));
        assertEquals(14 * 20, living.fireTicks);

        // NEUTRAL_BOUND beside FROST_BOUND doesn't stop the marking and spending.
        class_1657 frost = player(new class_1753(), FROST_BOUND, 7, NEUTRAL_BOUND, 7);
        repeatUntil(ELEMENT_TRIES, () -> shoot(frost, living), () -> living.method_6059(WcmEffects.FRIGID_EFFECT));
        repeatUntil(ELEMENT_TRIES, () -> shoot(frost, living), () -> !living.method_6059(WcmEffects.FRIGID_EFFECT));
        assertEquals(560, living.frozenTicks);

        class_1657 shock = player(new class_1753(), SHOCK_BOUND, 7);
        // Moves the mob to (1, 2, 3) so the bolt's position can be checked against it.
        living.method_33574(new class_243(1, 2, 3));
        repeatUntil(ELEMENT_TRIES, () -> shoot(shock, living), () -> living.method_6059(WcmEffects.CHARGED_EFFECT));
        // Marking spawns nothing; only the spend adds the class_1538.
        assertTrue(world.spawnedEntities.isEmpty());
        repeatUntil(ELEMENT_TRIES, () -> shoot(shock, living), () -> !living.method_6059(WcmEffects.CHARGED_EFFECT));
        class_1538 lightning = assertInstanceOf(class_1538.class, world.spawnedEntities.get(0));
        // assertSame means the bolt holds the very class_243 the mob returns, not an equal copy.
        assertSame(living.method_19538(), lightning.method_19538());
    }

    @Test
    void arrowAlignmentsHitByGroupAndRollEffectsOntoThePlayer() {
        Mob undead = mob(class_1310.field_6289);
        List<class_1887> bounds = List.of(POSITIVE_BOUND, NEUTRAL_BOUND, NEGATIVE_BOUND);
        List<class_1291> effects = List.of(class_1294.field_5915, class_1294.field_5910, class_1294.field_5921);
        // Damage per bound on each group: positive about 5.17 on the undead mob only, neutral 4.0
        // on both, negative about 5.17 on the living mob only.
        float[] onUndead = { (float) (7 / 1.5 + 0.5), 4.0f, 0.0f };
        float[] onLiving = { 0.0f, 4.0f, (float) (7 / 1.5 + 0.5) };
        for (int i = 0; i < 3; i++) {
            class_1657 archer = player(new class_1753(), bounds.get(i), 7);
            shoot(archer, undead);
            shoot(archer, living);
            assertEquals(20.0f - onUndead[i], undead.method_6032(), 1e-4);
            assertEquals(20.0f - onLiving[i], living.method_6032(), 1e-4);
            class_1291 effect = effects.get(i);
            // Rolls come from shots at the living mob even for POSITIVE_BOUND, which deals it
            // nothing, so the roll happens without damage.
            repeatUntil(ALIGNMENT_TRIES, () -> shoot(archer, living), () -> archer.method_6059(effect));
            tick(archer, 20);
            // Strength outlasts a second; the instant effects last their one tick.
            assertEquals(i == 1, archer.method_6059(effect));
        }
    }

    @Test
    void arrowFromANonPlayerDoesNothing() {
        Mob skeleton = mob(class_1310.field_6289);
        // The class_1753 carries FLAME_BOUND at 7, yet the arrow from a Mob leaves health at 20
        // and plays no sound.
        skeleton.equipStack(class_1304.field_6173, stack(new class_1753(), FLAME_BOUND, 7));
        new class_1667(world, skeleton).hit(living);
        assertEquals(20.0f, living.method_6032());
        assertTrue(living.playedSounds.isEmpty());
    }

    @Test
    void thrownTridentAddsItsElementHitBeforeItsOwnDamage() {
        class_1657 owner = new class_1657(world);
        new class_1685(world, owner, stack(new class_1835(), FLAME_BOUND, 7)).hit(living);
        // FLAME_BOUND at 7 adds 4.0 on top of the trident's 8.0.
        assertEquals(20.0f - 4.0f - 8.0f, living.method_6032());
    }

    @Test
    void tridentActivationsGiveVanillaEffectsFireFreezingAndLightning() {
        class_1657 owner = new class_1657(world);
        class_1799 flame = stack(new class_1835(), FLAME_BOUND, 7);
        // A flame activation puts field_5911 on the mob and sets 280 fireTicks; the effect is
        // still on 20 ticks later.
        repeatUntil(ELEMENT_TRIES, () -> throwTrident(owner, flame, living), () -> living.method_6059(class_1294.field_5911));
        assertEquals(14 * 20, living.fireTicks);
        tick(living, 20);
        assertTrue(living.method_6059(class_1294.field_5911));

        // POSITIVE_BOUND rides along to show an alignment bound doesn't stop the frost activation.
        class_1799 frost = stack(new class_1835(), FROST_BOUND, 7, POSITIVE_BOUND, 7);
        repeatUntil(ELEMENT_TRIES, () -> throwTrident(owner, frost, living), () -> living.method_6059(class_1294.field_5901));
        assertEquals(560, living.frozenTicks);

        class_1799 shock = stack(new class_1835(), SHOCK_BOUND, 7);
        // A shock activation gives both field_5919 and field_5912 and puts a class_1538 first in
        // world.spawnedEntities.
        repeatUntil(ELEMENT_TRIES, () -> throwTrident(owner, shock, living), () -> living.method_6059(class_1294.field_5919));
        assertTrue(living.method_6059(class_1294.field_5912));
        assertInstanceOf(class_1538.class, world.spawnedEntities.get(0));
    }

    @Test
    void tridentAlignmentsHitByGroupAndRollEffectsOntoTheOwner() {
        Mob undead = mob(class_1310.field_6289);
        class_1657 owner = new class_1657(world);
        // SHOCK_BOUND at 1 beside an alignment bound adds 1 / 2.5 + 0.5 = 0.9.
        class_1799 positive = stack(new class_1835(), POSITIVE_BOUND, 7, SHOCK_BOUND, 1);
        throwTrident(owner, positive, living);
        throwTrident(owner, positive, undead);
        assertEquals(20.0f - 0.9f - 8.0f, living.method_6032(), 1e-4);
        // The undead mob also takes POSITIVE_BOUND's 4.0, the value seen beside an element bound
        // in melee.
        assertEquals(20.0f - 0.9f - 4.0f - 8.0f, undead.method_6032(), 1e-4);
        repeatUntil(ALIGNMENT_TRIES, () -> throwTrident(owner, positive, living), () -> owner.method_6059(class_1294.field_5915));

        class_1799 negative = stack(new class_1835(), NEGATIVE_BOUND, 7);
        throwTrident(owner, negative, living);
        // NEGATIVE_BOUND alone at 7 takes about 5.17 from the living mob, plus the 8.0.
        assertEquals(20.0f - (float) (7 / 1.5 + 0.5) - 8.0f, living.method_6032(), 1e-4);
        repeatUntil(ALIGNMENT_TRIES, () -> throwTrident(owner, negative, undead), () -> owner.method_6059(class_1294.field_5921));
        repeatUntil(ALIGNMENT_TRIES, () -> throwTrident(owner, stack(new class_1835(), NEUTRAL_BOUND, 7), living),
                () -> owner.method_6059(class_1294.field_5910));
        // field_5910 from the neutral roll still holds 20 ticks later.
        tick(owner, 20);
        assertTrue(owner.method_6059(class_1294.field_5910));
    }
}
