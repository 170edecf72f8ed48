/*
 * Adds enchantment-driven bonus hits to an arrow's onHit when the arrow's owner is a player,
 * reading that player's levels from the stack method_6047 returns and the target's protection from
 * four armour slots. Two flags split the enchantments into an element group (FLAME, FROST and
 * SHOCK_BOUND) and an alignment group (POSITIVE, NEUTRAL and NEGATIVE_BOUND), and each group's
 * damage is scaled down when the other group is also present. Every bonus hit wraps a
 * WcmDamageTypes key with WcmDamageTypes.of in the player's world, then clears lastDamageTaken
 * through WcmLivingEntityAccess so the next hit in the chain lands. Hits run in a fixed order,
 * flame, frost, shock, then positive, neutral, negative, each with its own random roll for an
 * effect; with neither group present nothing happens.
 */
package com.talsalin.mixin;

import com.talsalin.effect.WcmEffects;
import com.talsalin.enchantment.WcmEnchantments;
import com.talsalin.entity.damage.WcmDamageTypes;

import java.util.Random;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1676;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixes into class_1667, so the code below runs as part of each class_1667 instance.
 */
@Mixin(class_1667.class)
public class WcmArrowEntityMixin {
    /**
     * HEAD puts this code before the rest of onHit's body; ci is never cancelled, so that body
     * still runs after all the bonus hits below.
     */
    @Inject(method = "onHit", at = @At("HEAD"))
    public void modifyOnHit(class_1309 target, CallbackInfo ci) {
        // target is already declared class_1309, so this test is false only when target is null.
        if (target instanceof class_1309) {
            // The mixin class does not extend the arrow's type in source, so this is cast through
            // Object to reach the instance it is merged into.
            class_1676 projectileEntity = (class_1676) (Object) this;
            class_1297 entity = projectileEntity.method_24921();
            // Only a class_1657 owner goes on; for any other owner, or none, no bonus hit, sound
            // or effect happens and onHit continues as before.
            if (entity instanceof class_1657 playerEntity) {
                // Element effects are full strength without an alignment enchantment, and vice versa
                boolean noAlignment = class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, playerEntity.method_6047()) == 0
                        && class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, playerEntity.method_6047()) == 0
                        && class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, playerEntity.method_6047()) == 0;
                // This mirrors noAlignment: it is true only when none of the three element
                // enchantments is present.
                boolean noElement = class_1890.method_8225(WcmEnchantments.FLAME_BOUND, playerEntity.method_6047()) == 0
                        && class_1890.method_8225(WcmEnchantments.FROST_BOUND, playerEntity.method_6047()) == 0
                        && class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, playerEntity.method_6047()) == 0;
                // The arrow's own damage has just stored its amount as lastDamageTaken. Clearing it
                // lets the first bonus hit below land, as the later ones do.
                if (!noAlignment || !noElement) ((WcmLivingEntityAccess) target).setLastDamageTaken(0);
                // This block and the one under !noAlignment exclude each other, so each element
                // enchantment is applied once per hit, at one of two damage scales.
                if (noAlignment) {
                    // Every element block follows the same order: read protection and level, roll,
                    // deal damage, clear lastDamageTaken, set field_6008, play a sound, then act
                    // on the roll.
                    if (class_1890.method_8225(WcmEnchantments.FLAME_BOUND, playerEntity.method_6047()) > 0) {
                        // Protection on the target's armour lowers the chance of applying the effect
                        int protectionLevel = class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, target.method_6118(class_1304.field_6169))
                                + class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, target.method_6118(class_1304.field_6174))
                                + class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, target.method_6118(class_1304.field_6172))
                                + class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, target.method_6118(class_1304.field_6166));
                        // The enclosing test keeps level at 1 or more. Heavy protection can push
                        // the odds past 1 in 10: level 1 against a total of 16 gives chanceInt =
                        // 10 - (1 - 4) = 13.
                        int level = class_1890.method_8225(WcmEnchantments.FLAME_BOUND, playerEntity.method_6047());
                        // protectionLevel / 4 is integer division, so a protection total under 4
                        // changes nothing. For example, level 3 against four pieces at protection
                        // 2 gives protectionLevel 8 and chanceInt = 10 - (3 - 2) = 9, a 1 in 9 roll.
                        // nextInt needs chanceInt above zero, so the level must stay below 10 plus
                        // protectionLevel / 4.
                        int chanceInt = 10 - (level - (protectionLevel / 4));
                        // For example, level 3 gives 120.
                        int duration = level * 40;
                        // A result of 1 has probability 1 in chanceInt when chanceInt is 2 or
                        // more; at chanceInt 1, as with level 9 and protection under 4, nextInt
                        // only returns 0 and the roll never succeeds. The roll comes before the
                        // damage, so it does not depend on the hit.
                        boolean chance = (new Random()).nextInt(chanceInt) == 1;
                        // Level 1 deals 1.0, level 2 deals 1.5, level 3 deals 2.0 and level 4
                        // deals 2.5.
                        target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.FLAME_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.FLAME_BOUND, playerEntity.method_6047()) / 2.0 + 0.5));
                        ((WcmLivingEntityAccess) target).setLastDamageTaken(0);
                        // Set after the damage call and its reset, so 20 is the value field_6008
                        // holds when the next bonus hit starts, whatever method_5643 left there.
                        target.field_6008 = 20;
                        target.method_5783(class_3414.method_47908(class_3417.field_15222.method_14833()), 0.25F, 1.0F);
                        if (chance) {
                            // A success while the target already has the effect calls method_5639
                            // with duration in seconds and removes the effect. The next success
                            // then starts over by applying a fresh effect.
                            if (target.method_6059(WcmEffects.SCORCHED_EFFECT)) {
                                // Level 3 gives duration 120, so method_5639 receives 6; level 1
                                // gives 2.
                                target.method_5639(duration / 20);
                                target.method_6016(WcmEffects.SCORCHED_EFFECT);
                            }
                            else {
                                // The new effect has amplifier 0 at every level; only its duration
                                // grows, 40 per level.
                                target.method_6092(new class_1293(WcmEffects.SCORCHED_EFFECT, duration, 0));
                            }
                        }
                    }
                    // Frost repeats the flame steps with FROST_PROTECTION, FROST_MAGIC,
                    // FRIGID_EFFECT and its own sound.
                    if (class_1890.method_8225(WcmEnchantments.FROST_BOUND, playerEntity.method_6047()) > 0) {
                        int protectionLevel = class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, target.method_6118(class_1304.field_6169))
                                + class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, target.method_6118(class_1304.field_6174))
                                + class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, target.method_6118(class_1304.field_6172))
                                + class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, target.method_6118(class_1304.field_6166));
                        int level = class_1890.method_8225(WcmEnchantments.FROST_BOUND, playerEntity.method_6047());
                        // With level 2 and no protection this is 8, a 1 in 8 roll.
                        int chanceInt = 10 - (level - (protectionLevel / 4));
                        int duration = level * 40;
                        boolean chance = (new Random()).nextInt(chanceInt) == 1;
                        // Level 2 deals 2 / 2.0 + 0.5 = 1.5 of FROST_MAGIC.
                        target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.FROST_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.FROST_BOUND, playerEntity.method_6047()) / 2.0 + 0.5));
                        ((WcmLivingEntityAccess) target).setLastDamageTaken(0);
                        target.field_6008 = 20;
                        // Every bonus sound passes 0.25 as its second argument; frost alone passes
                        // 0.75 as the third, where the rest pass 1.0.
                        target.method_5783(class_3414.method_47908(class_3417.field_14648.method_14833()), 0.25F, 0.75F);
                        if (chance) {
                            if (target.method_6059(WcmEffects.FRIGID_EFFECT)) {
                                // The frost follow-up passes twice the duration, so level 3 gives
                                // 240.
                                target.method_32317(duration * 2);
                                target.method_6016(WcmEffects.FRIGID_EFFECT);
                            } else {
                                // A fresh FRIGID_EFFECT lasts level * 40, 80 at level 2, half of
                                // what the follow-up passes for the same level.
                                target.method_6092(new class_1293(WcmEffects.FRIGID_EFFECT, duration, 0));
                            }
                        }
                    }
                    // Shock keeps the same steps, but its follow-up on success spawns an entity
                    // instead of calling a method on the target.
                    if (class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, playerEntity.method_6047()) > 0) {
                        int protectionLevel = class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, target.method_6118(class_1304.field_6169))
                                + class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, target.method_6118(class_1304.field_6174))
                                + class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, target.method_6118(class_1304.field_6172))
                                + class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, target.method_6118(class_1304.field_6166));
                        int level = class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, playerEntity.method_6047());
                        int chanceInt = 10 - (level - (protectionLevel / 4));
                        int duration = level * 40;
                        boolean chance = (new Random()).nextInt(chanceInt) == 1;
                        target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.SHOCK_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, playerEntity.method_6047()) / 2.0 + 0.5));
                        ((WcmLivingEntityAccess) target).setLastDamageTaken(0);
                        target.field_6008 = 20;
                        target.method_5783(class_3414.method_47908(class_3417.field_17710.method_14833()), 0.25F, 1.0F);
                        if (chance) {
                            if (target.method_6059(WcmEffects.CHARGED_EFFECT)) {
                                class_1937 world = target.method_37908();
                                // A new class_1538 of type class_1299.field_6112 is made in the
                                // target's world and moved to the target's position from
                                // method_19538 before method_8649 adds it.
                                class_1538 lightning = new class_1538(class_1299.field_6112, world);
                                lightning.method_33574(target.method_19538());
                                world.method_8649(lightning);
                                // CHARGED_EFFECT is removed after the spawn, so a second success
                                // in a row applies the effect again instead of spawning another
                                // class_1538.
                                target.method_6016(WcmEffects.CHARGED_EFFECT);
                            } else {
                                // Level 2 applies CHARGED_EFFECT for 80.
                                target.method_6092(new class_1293(WcmEffects.CHARGED_EFFECT, duration, 0));
                            }
                        }
                    }
                }
                // Runs when at least one alignment level is present; the three blocks below repeat
                // the ones above step for step except that damage divides by 2.5, and with no
                // element level none of them runs.
                if (!noAlignment) {
                    if (class_1890.method_8225(WcmEnchantments.FLAME_BOUND, playerEntity.method_6047()) > 0) {
                        int protectionLevel = class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, target.method_6118(class_1304.field_6169))
                                + class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, target.method_6118(class_1304.field_6174))
                                + class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, target.method_6118(class_1304.field_6172))
                                + class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, target.method_6118(class_1304.field_6166));
                        int level = class_1890.method_8225(WcmEnchantments.FLAME_BOUND, playerEntity.method_6047());
                        // The protection term is unchanged here: level 2 against a total of 4
                        // gives chanceInt = 10 - (2 - 1) = 9.
                        int chanceInt = 10 - (level - (protectionLevel / 4));
                        int duration = level * 40;
                        boolean chance = (new Random()).nextInt(chanceInt) == 1;
                        // Dividing by 2.5 is floating point with no truncation. Level 1 deals 0.9,
                        // level 2 deals 1.3 and level 3 deals 1.7, against 2.0 in the block above.
                        target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.FLAME_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.FLAME_BOUND, playerEntity.method_6047()) / 2.5 + 0.5));
                        ((WcmLivingEntityAccess) target).setLastDamageTaken(0);
                        target.field_6008 = 20;
                        target.method_5783(class_3414.method_47908(class_3417.field_15222.method_14833()), 0.25F, 1.0F);
                        if (chance) {
                            if (target.method_6059(WcmEffects.SCORCHED_EFFECT)) {
                                // Level 2 gives duration 80, so method_5639 receives 4.
                                target.method_5639(duration / 20);
                                target.method_6016(WcmEffects.SCORCHED_EFFECT);
                            }
                            else {
                                target.method_6092(new class_1293(WcmEffects.SCORCHED_EFFECT, duration, 0));
                            }
                        }
                    }
                    // Frost at reduced strength: same protection, roll and follow-up as the
                    // full-strength frost block.
                    if (class_1890.method_8225(WcmEnchantments.FROST_BOUND, playerEntity.method_6047()) > 0) {
                        int protectionLevel = class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, target.method_6118(class_1304.field_6169))
                                + class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, target.method_6118(class_1304.field_6174))
                                + class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, target.method_6118(class_1304.field_6172))
                                + class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, target.method_6118(class_1304.field_6166));
                        int level = class_1890.method_8225(WcmEnchantments.FROST_BOUND, playerEntity.method_6047());
                        int chanceInt = 10 - (level - (protectionLevel / 4));
                        int duration = level * 40;
                        boolean chance = (new Random()).nextInt(chanceInt) == 1;
                        // Level 2 deals 2 / 2.5 + 0.5 = 1.3 of FROST_MAGIC, against 1.5 without an
                        // alignment level.
                        target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.FROST_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.FROST_BOUND, playerEntity.method_6047()) / 2.5 + 0.5));
                        ((WcmLivingEntityAccess) target).setLastDamageTaken(0);
                        target.field_6008 = 20;
                        target.method_5783(class_3414.method_47908(class_3417.field_14648.method_14833()), 0.25F, 0.75F);
                        if (chance) {
                            if (target.method_6059(WcmEffects.FRIGID_EFFECT)) {
                                // Level 2 passes 160, the same as in the full-strength block,
                                // since only damage is scaled by the alignment group.
                                target.method_32317(duration * 2);
                                target.method_6016(WcmEffects.FRIGID_EFFECT);
                            } else {
                                target.method_6092(new class_1293(WcmEffects.FRIGID_EFFECT, duration, 0));
                            }
                        }
                    }
                    // Shock at reduced strength; only the damage divisor differs from the
                    // full-strength shock block.
                    if (class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, playerEntity.method_6047()) > 0) {
                        int protectionLevel = class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, target.method_6118(class_1304.field_6169))
                                + class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, target.method_6118(class_1304.field_6174))
                                + class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, target.method_6118(class_1304.field_6172))
                                + class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, target.method_6118(class_1304.field_6166));
                        int level = class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, playerEntity.method_6047());
                        // Shock's chance uses its own SHOCK_PROTECTION total, so a target can
                        // resist one element and not another.
                        int chanceInt = 10 - (level - (protectionLevel / 4));
                        int duration = level * 40;
                        boolean chance = (new Random()).nextInt(chanceInt) == 1;
                        // Level 4 deals 4 / 2.5 + 0.5 = 2.1, against 2.5 without an alignment
                        // level.
                        target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.SHOCK_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, playerEntity.method_6047()) / 2.5 + 0.5));
                        ((WcmLivingEntityAccess) target).setLastDamageTaken(0);
                        target.field_6008 = 20;
                        target.method_5783(class_3414.method_47908(class_3417.field_17710.method_14833()), 0.25F, 1.0F);
                        if (chance) {
                            if (target.method_6059(WcmEffects.CHARGED_EFFECT)) {
                                class_1937 world = target.method_37908();
                                class_1538 lightning = new class_1538(class_1299.field_6112, world);
                                lightning.method_33574(target.method_19538());
                                world.method_8649(lightning);
                                target.method_6016(WcmEffects.CHARGED_EFFECT);
                            } else {
                                // Duration is not reduced by the alignment group: level 3 still
                                // gives 120.
                                target.method_6092(new class_1293(WcmEffects.CHARGED_EFFECT, duration, 0));
                            }
                        }
                    }
                }
                // Runs when no element level is present, independently of the element blocks
                // above, so with only alignment levels these are the sole bonus hits.
                if (noElement) {
                    if (class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, playerEntity.method_6047()) > 0) {
                        int level = class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, playerEntity.method_6047());
                        // Alignment rolls have no protection term: level 1 gives chanceInt 18, a 1
                        // in 18 roll, and level 9 gives 2, a 1 in 2 roll. nextInt needs a bound
                        // above zero, so level must stay below 10.
                        int chanceInt = 20 - (level * 2);
                        // The roll is taken before the method_6046 test, so the player can gain
                        // the effect from a hit that deals no Positive damage.
                        boolean chance = (new Random()).nextInt(chanceInt) == 1;
                        // Positive damage lands only when method_6046() returns
                        // class_1310.field_6289 and Negative only when it does not, so with both
                        // enchantments a target takes exactly one of the two.
                        if (target.method_6046() == class_1310.field_6289) {
                            // Level 1 deals 1 / 1.5 + 0.5, about 1.17, and level 3 deals 2.5.
                            target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.POSITIVE_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, playerEntity.method_6047()) / 1.5 + 0.5));
                            ((WcmLivingEntityAccess) target).setLastDamageTaken(0);
                            target.field_6008 = 20;
                            target.method_5783(class_3414.method_47908(class_3417.field_26979.method_14833()), 0.25F, 1.0F);
                        }
                        // The effect goes to the shooting player, not the target.
                        if (chance) {
                            // This effect lasts 1 at every level, while Neutral's effect lasts
                            // level * 40.
                            playerEntity.method_6092(new class_1293(class_1294.field_5915, 1, 0));
                        }
                    }
                    // Neutral has no method_6046 test, so it damages any target whatever its
                    // group.
                    if (class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, playerEntity.method_6047()) > 0) {
                        int level = class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, playerEntity.method_6047());
                        int chanceInt = 20 - (level * 2);
                        int duration = level * 40;
                        boolean chance = (new Random()).nextInt(chanceInt) == 1;
                        // Level 3 deals 2.0.
                        target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.NEUTRAL_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, playerEntity.method_6047()) / 2.0 + 0.5));
                        ((WcmLivingEntityAccess) target).setLastDamageTaken(0);
                        target.field_6008 = 20;
                        target.method_5783(class_3414.method_47908(class_3417.field_38077.method_14833()), 0.25F, 1.0F);
                        // Unlike Positive and Negative, a Neutral success always comes with a
                        // Neutral hit, since its damage has no condition.
                        if (chance) {
                            // Level 2 gives the player class_1294.field_5910 for 80.
                            playerEntity.method_6092(new class_1293(class_1294.field_5910, duration, 0));
                        }
                    }
                    // Negative mirrors Positive: same roll, the opposite method_6046 test, and
                    // class_1294.field_5921 for 1 to the player on success.
                    if (class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, playerEntity.method_6047()) > 0) {
                        int level = class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, playerEntity.method_6047());
                        int chanceInt = 20 - (level * 2);
                        boolean chance = (new Random()).nextInt(chanceInt) == 1;
                        if (target.method_6046() != class_1310.field_6289) {
                            // Level 2 deals 2 / 1.5 + 0.5, about 1.83.
                            target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.NEGATIVE_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, playerEntity.method_6047()) / 1.5 + 0.5));
                            ((WcmLivingEntityAccess) target).setLastDamageTaken(0);
                            target.field_6008 = 20;
                            target.method_5783(class_3414.method_47908(class_3417.field_14686.method_14833()), 0.25F, 1.0F);
                        }
                        if (chance) {
                            playerEntity.method_6092(new class_1293(class_1294.field_5921, 1, 0));
                        }
                    }
                }
                // With an element enchantment present the divisors grow. Positive and Negative
                // divide by 2, and Neutral by 2.5.
                if (!noElement) {
                    // The roll and the player's effect are unchanged from the block above; only
                    // the damage shrinks.
                    if (class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, playerEntity.method_6047()) > 0) {
                        int level = class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, playerEntity.method_6047());
                        int chanceInt = 20 - (level * 2);
                        boolean chance = (new Random()).nextInt(chanceInt) == 1;
                        // Level 1 deals 1 / 2.0 + 0.5 = 1.0 here against about 1.17 without an
                        // element level.
                        if (target.method_6046() == class_1310.field_6289) {
                            // Level 3 deals 2.0 here against 2.5 in the block above.
                            target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.POSITIVE_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, playerEntity.method_6047()) / 2.0 + 0.5));
                            ((WcmLivingEntityAccess) target).setLastDamageTaken(0);
                            target.field_6008 = 20;
                            target.method_5783(class_3414.method_47908(class_3417.field_26979.method_14833()), 0.25F, 1.0F);
                        }
                        // Success gives class_1294.field_5915 for 1, whether or not the Positive
                        // damage landed.
                        if (chance) {
                            playerEntity.method_6092(new class_1293(class_1294.field_5915, 1, 0));
                        }
                    }
                    if (class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, playerEntity.method_6047()) > 0) {
                        int level = class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, playerEntity.method_6047());
                        int chanceInt = 20 - (level * 2);
                        int duration = level * 40;
                        boolean chance = (new Random()).nextInt(chanceInt) == 1;
                        // Level 3 deals 3 / 2.5 + 0.5 = 1.7, against 2.0 without an element level.
                        target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.NEUTRAL_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, playerEntity.method_6047()) / 2.5 + 0.5));
                        ((WcmLivingEntityAccess) target).setLastDamageTaken(0);
                        target.field_6008 = 20;
                        target.method_5783(class_3414.method_47908(class_3417.field_38077.method_14833()), 0.25F, 1.0F);
                        if (chance) {
                            // The effect's duration is not reduced by the element group: level 3
                            // still gives 120.
                            playerEntity.method_6092(new class_1293(class_1294.field_5910, duration, 0));
                        }
                    }
                    if (class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, playerEntity.method_6047()) > 0) {
                        int level = class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, playerEntity.method_6047());
                        int chanceInt = 20 - (level * 2);
                        boolean chance = (new Random()).nextInt(chanceInt) == 1;
                        // Again only a target whose method_6046() is not class_1310.field_6289
                        // takes Negative damage.
                        if (target.method_6046() != class_1310.field_6289) {
                            // Level 3 deals 2.0.
                            target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.NEGATIVE_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, playerEntity.method_6047()) / 2.0 + 0.5));
                            ((WcmLivingEntityAccess) target).setLastDamageTaken(0);
                            target.field_6008 = 20;
                            target.method_5783(class_3414.method_47908(class_3417.field_14686.method_14833()), 0.25F, 1.0F);
                        }
                        if (chance) {
                            // Success gives the player class_1294.field_5921 for 1 at every level,
                            // as in the block above.
                            playerEntity.method_6092(new class_1293(class_1294.field_5921, 1, 0));
                        }
                    }
                }
            }
        }
    }
}
