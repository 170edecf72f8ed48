/*
 * Adds extra effects, run at the start of the target's onEntityHit, driven by the custom
 * enchantments on the shadowed field_7650. Two flags computed up front split the enchantments into
 * an element group (flame, frost, shock) and an alignment group (positive, neutral, negative).
 * Whether the other group is present picks which damage divisor each group uses. Each present
 * enchantment can deal WcmDamageTypes damage to the hit entity, reset its last damage taken
 * through WcmLivingEntityAccess, play a sound, and roll a random chance for an extra effect on the
 * target or the owner. Elements are handled before alignments, and the original onEntityHit body
 * runs after all of them.
 */
package com.talsalin.mixin;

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
import net.minecraft.class_1676;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin merges this class into class_1685, so at runtime this is the class_1685 instance; both the
 * field_7650 reads and the projectile cast below depend on that.
 */
@Mixin(class_1685.class)
public class WcmTridentEntityMixin {

    @Shadow
    private class_1799 field_7650;

    /**
     * Injected at HEAD and never cancelling ci, so every bonus lands before the target's own
     * onEntityHit body, which still runs afterward with the same hit result.
     */
    @Inject(method = "onEntityHit", at = @At("HEAD"))
    public void modifyOnEntityHit(class_3966 entityHitResult, CallbackInfo ci) {
        // True when the trident carries none of the alignment enchantments
        boolean noAlignment = class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, this.field_7650) == 0 && class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, this.field_7650) == 0 && class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, this.field_7650) == 0;
        // True when the trident carries none of the element enchantments
        boolean noElement = class_1890.method_8225(WcmEnchantments.FLAME_BOUND, this.field_7650) == 0 && class_1890.method_8225(WcmEnchantments.FROST_BOUND, this.field_7650) == 0 && class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, this.field_7650) == 0;

        // The hit entity is read once and reused by every block; each later cast to class_1309
        // relies on the instanceof test below.
        class_1297 entity = entityHitResult.method_17782();
        // The cast goes through Object because the compiler sees this as WcmTridentEntityMixin,
        // which is unrelated to class_1676; at runtime it is the target instance.
        class_1676 thisEntity = (class_1676)(Object) this;
        class_1297 owner = thisEntity.method_24921();
        // Only a class_1309 target hit by a projectile whose owner is a class_1657 gets any bonus;
        // for any other target, or a null or different owner, the method does nothing.
        if (entity instanceof class_1309 && owner instanceof class_1657) {
            class_1657 playerOwner = (class_1657) owner;
           // Element enchantments alone. Damage here divides the level by 2, while the mixed case
           // below divides by 2.5.
           if(noAlignment) {
               // Each element enchantment is tested on its own, so a value with several of them
               // applies each bonus in turn, flame then frost then shock.
               if (class_1890.method_8225(WcmEnchantments.FLAME_BOUND, this.field_7650) > 0) {
                   class_1309 livingEntity = (class_1309) entity;
                   // Sums the FLAME_PROTECTION values that method_8225 gives for four method_6118
                   // slots of the target.
                   int flameProtectionLevel =
                       class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, livingEntity.method_6118(class_1304.field_6169)) +
                           class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, livingEntity.method_6118(class_1304.field_6174)) +
                           class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, livingEntity.method_6118(class_1304.field_6172)) +
                           class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, livingEntity.method_6118(class_1304.field_6166));
                   int level = class_1890.method_8225(WcmEnchantments.FLAME_BOUND, this.field_7650);
                   // Protection raises the bound and so lowers the chance. Level 3 with sum 0
                   // gives 10 - 3 = 7, and with sum 8 gives 10 - (3 - 2) = 9. Sums below 4 change
                   // nothing, because of integer division. Random.nextInt needs a positive bound,
                   // so this needs level below 10 + sum / 4.
                   int chanceBound = 10 - (level - (flameProtectionLevel / 4));
                   // Duration grows by 40 per level: level 3 gives 120, and 120 / 20 = 6 is what
                   // method_5639 receives below.
                   int duration = level * 40;
                   // nextInt(chanceBound) picks from 0 to chanceBound - 1 and only 1 counts, so
                   // the chance is 1 in chanceBound: 1 in 7 for the level 3 case above. A fresh
                   // Random is made for each roll.
                   boolean activation = new Random().nextInt(chanceBound) == 1;
                   // level/2 + 0.5: level 1 deals 1.0, level 2 deals 1.5 and level 3 deals 2.0.
                   // Last damage taken is reset to zero after every bonus damage call, so each later
                   // call in this hit sees zero rather than this amount.
                   entity.method_5643(WcmDamageTypes.of(playerOwner.method_37908(), WcmDamageTypes.FLAME_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.FLAME_BOUND, this.field_7650)/2.0 + 0.5));
                   ((WcmLivingEntityAccess) entity).setLastDamageTaken(0.0F);
                   // Every bonus block writes 20 to field_6008 after its damage call, so the value
                   // left when the original handler runs comes from the last block that fired.
                   entity.field_6008 = 20;
                   // The sound is built from field_15222's method_14833 and played on the target
                   // with 0.25f and 1f; it does not depend on the roll, so it plays on every flame
                   // hit.
                   entity.method_5783(class_3414.method_47908(class_3417.field_15222.method_14833()), 0.25f, 1f);
                   // Only a successful roll adds the field_5911 class_1293 for duration and calls
                   // method_5639 with duration / 20; the damage above applies either way.
                   if (activation) {
                       livingEntity.method_6092(new class_1293(class_1294.field_5911, duration, 0));
                       entity.method_5639(duration / 20);
                   }
               }
               // Frost follows the flame block step for step, with FROST_PROTECTION, FROST_MAGIC
               // and its own sound and effect.
               if (class_1890.method_8225(WcmEnchantments.FROST_BOUND, this.field_7650) > 0) {
                   class_1309 livingEntity = (class_1309) entity;
                   int frostProtectionLevel =
                       class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, livingEntity.method_6118(class_1304.field_6169)) +
                           class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, livingEntity.method_6118(class_1304.field_6174)) +
                           class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, livingEntity.method_6118(class_1304.field_6172)) +
                           class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, livingEntity.method_6118(class_1304.field_6166));
                   int level = class_1890.method_8225(WcmEnchantments.FROST_BOUND, this.field_7650);
                   // Frost protection enters the bound the same way: FROST_BOUND level 2 with a
                   // sum of 4 gives 10 - (2 - 1) = 9.
                   int chanceBound = 10 - (level - (frostProtectionLevel / 4));
                   int duration = level * 40;
                   boolean activation = new Random().nextInt(chanceBound) == 1;
                   entity.method_5643(WcmDamageTypes.of(playerOwner.method_37908(), WcmDamageTypes.FROST_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.FROST_BOUND, this.field_7650)/2.0 + 0.5));
                   ((WcmLivingEntityAccess) entity).setLastDamageTaken(0.0F);
                   entity.field_6008 = 20;
                   // Frost passes 0.75f as the second float where flame and shock pass 1f.
                   entity.method_5783(class_3414.method_47908(class_3417.field_14648.method_14833()), 0.25f, 0.75f);
                   if (activation) {
                       livingEntity.method_6092(new class_1293(class_1294.field_5901, duration, 0));
                       // Unlike flame's method_5639 call, method_32317 gets a fixed 560 at every
                       // level, while the status effect still uses level * 40.
                       entity.method_32317(560);
                   }
               }
               // Shock matches the other two in damage and roll, but a successful roll does more:
               // two status effects and a spawned entity.
               if (class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, this.field_7650) > 0) {
                   class_1309 livingEntity = (class_1309) entity;
                   int shockProtectionLevel =
                       class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, livingEntity.method_6118(class_1304.field_6169)) +
                           class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, livingEntity.method_6118(class_1304.field_6174)) +
                           class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, livingEntity.method_6118(class_1304.field_6172)) +
                           class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, livingEntity.method_6118(class_1304.field_6166));
                   int level = class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, this.field_7650);
                   // Shock level 1 on a target with a sum of 0 gives 10 - 1 = 9, so 1 in 9.
                   int chanceBound = 10 - (level - (shockProtectionLevel / 4));
                   int duration = level * 40;
                   boolean activation = new Random().nextInt(chanceBound) == 1;
                   entity.method_5643(WcmDamageTypes.of(playerOwner.method_37908(), WcmDamageTypes.SHOCK_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, this.field_7650)/2.0 + 0.5));
                   ((WcmLivingEntityAccess) entity).setLastDamageTaken(0.0F);
                   entity.field_6008 = 20;
                   entity.method_5783(class_3414.method_47908(class_3417.field_17710.method_14833()), 0.25f, 1f);
                   if (activation) {
                       // Both status effects get the same duration, 40 per level.
                       livingEntity.method_6092(new class_1293(class_1294.field_5919, duration, 0));
                       livingEntity.method_6092(new class_1293(class_1294.field_5912, duration, 0));
                       class_1937 world = entity.method_37908();
                       // A new class_1538 of class_1299.field_6112 is built in the target's world,
                       // moved to the target's method_19538 position and added through
                       // method_8649; one is spawned per successful roll.
                       class_1538 lightning = new class_1538(class_1299.field_6112, world);
                       lightning.method_33574(entity.method_19538());
                       world.method_8649(lightning);
                   }
               }
           }
           // This block and the one above test opposite values of noAlignment, so exactly one of
           // them runs per hit; the steps here match it except for the damage divisor.
           if(!noAlignment) {
               if (class_1890.method_8225(WcmEnchantments.FLAME_BOUND, this.field_7650) > 0) {
                   class_1309 livingEntity = (class_1309) entity;
                   int flameProtectionLevel =
                       class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, livingEntity.method_6118(class_1304.field_6169)) +
                           class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, livingEntity.method_6118(class_1304.field_6174)) +
                           class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, livingEntity.method_6118(class_1304.field_6172)) +
                           class_1890.method_8225(WcmEnchantments.FLAME_PROTECTION, livingEntity.method_6118(class_1304.field_6166));
                   int level = class_1890.method_8225(WcmEnchantments.FLAME_BOUND, this.field_7650);
                   int chanceBound = 10 - (level - (flameProtectionLevel / 4));
                   int duration = level * 40;
                   boolean activation = new Random().nextInt(chanceBound) == 1;
                   // With an alignment enchantment also present, level 3 deals 3 / 2.5 + 0.5 = 1.7
                   // instead of 2.0, and level 1 deals 0.9.
                   entity.method_5643(WcmDamageTypes.of(playerOwner.method_37908(), WcmDamageTypes.FLAME_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.FLAME_BOUND, this.field_7650)/2.5 + 0.5));
                   ((WcmLivingEntityAccess) entity).setLastDamageTaken(0.0F);
                   entity.field_6008 = 20;
                   entity.method_5783(class_3414.method_47908(class_3417.field_15222.method_14833()), 0.25f, 1f);
                   if (activation) {
                       livingEntity.method_6092(new class_1293(class_1294.field_5911, duration, 0));
                       entity.method_5639(duration / 20);
                   }
               }
               if (class_1890.method_8225(WcmEnchantments.FROST_BOUND, this.field_7650) > 0) {
                   class_1309 livingEntity = (class_1309) entity;
                   int frostProtectionLevel =
                       class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, livingEntity.method_6118(class_1304.field_6169)) +
                           class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, livingEntity.method_6118(class_1304.field_6174)) +
                           class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, livingEntity.method_6118(class_1304.field_6172)) +
                           class_1890.method_8225(WcmEnchantments.FROST_PROTECTION, livingEntity.method_6118(class_1304.field_6166));
                   int level = class_1890.method_8225(WcmEnchantments.FROST_BOUND, this.field_7650);
                   int chanceBound = 10 - (level - (frostProtectionLevel / 4));
                   int duration = level * 40;
                   boolean activation = new Random().nextInt(chanceBound) == 1;
                   // Frost level 2 here deals 2 / 2.5 + 0.5 = 1.3.
                   entity.method_5643(WcmDamageTypes.of(playerOwner.method_37908(), WcmDamageTypes.FROST_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.FROST_BOUND, this.field_7650)/2.5 + 0.5));
                   ((WcmLivingEntityAccess) entity).setLastDamageTaken(0.0F);
                   entity.field_6008 = 20;
                   entity.method_5783(class_3414.method_47908(class_3417.field_14648.method_14833()), 0.25f, 0.75f);
                   if (activation) {
                       livingEntity.method_6092(new class_1293(class_1294.field_5901, duration, 0));
                       entity.method_32317(560);
                   }
               }
               // Same shock rule as in the block above, including the spawned class_1538; only the
               // damage divisor differs.
               if (class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, this.field_7650) > 0) {
                   class_1309 livingEntity = (class_1309) entity;
                   int shockProtectionLevel =
                       class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, livingEntity.method_6118(class_1304.field_6169)) +
                           class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, livingEntity.method_6118(class_1304.field_6174)) +
                           class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, livingEntity.method_6118(class_1304.field_6172)) +
                           class_1890.method_8225(WcmEnchantments.SHOCK_PROTECTION, livingEntity.method_6118(class_1304.field_6166));
                   int level = class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, this.field_7650);
                   int chanceBound = 10 - (level - (shockProtectionLevel / 4));
                   int duration = level * 40;
                   boolean activation = new Random().nextInt(chanceBound) == 1;
                   entity.method_5643(WcmDamageTypes.of(playerOwner.method_37908(), WcmDamageTypes.SHOCK_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, this.field_7650)/2.5 + 0.5));
                   ((WcmLivingEntityAccess) entity).setLastDamageTaken(0.0F);
                   entity.field_6008 = 20;
                   entity.method_5783(class_3414.method_47908(class_3417.field_17710.method_14833()), 0.25f, 1f);
                   if (activation) {
                       livingEntity.method_6092(new class_1293(class_1294.field_5919, duration, 0));
                       livingEntity.method_6092(new class_1293(class_1294.field_5912, duration, 0));
                       class_1937 world = entity.method_37908();
                       class_1538 lightning = new class_1538(class_1299.field_6112, world);
                       lightning.method_33574(entity.method_19538());
                       world.method_8649(lightning);
                   }
               }
           }
           // Alignment enchantments alone. Positive and negative deal level/1.5 + 0.5 in floating
           // point, about 1.83 at level 2. Neutral deals level/2 + 0.5.
           if(noElement) {
               // Positive, neutral and negative are checked separately, in that order, after all
               // element bonuses. The noElement and !noElement blocks are exclusive, so each
               // alignment runs once per hit.
               if (class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, this.field_7650) > 0) {
                   int level = class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, this.field_7650);
                   // Alignment chances ignore target protection: level 1 gives 20 - 2 = 18 and
                   // level 3 gives 14, so 1 in 14. nextInt needs level below 10 to keep the bound
                   // positive.
                   int chanceBound = 20 - (level * 2);
                   // The roll is made before the target check below, so the owner can gain its
                   // effect even when this hit deals no positive damage.
                   boolean activation = new Random().nextInt(chanceBound) == 1;
                   // The cast relies on the class_1309 test at the top. Damage, the last-damage
                   // reset, field_6008 and the sound all apply only when method_6046() equals
                   // class_1310.field_6289.
                   if (((class_1309) entity).method_6046() == class_1310.field_6289) {
                       entity.method_5643(WcmDamageTypes.of(playerOwner.method_37908(), WcmDamageTypes.POSITIVE_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, this.field_7650) / 1.5 + 0.5));
                       ((WcmLivingEntityAccess) entity).setLastDamageTaken(0.0F);
                       entity.field_6008 = 20;
                       entity.method_5783(class_3414.method_47908(class_3417.field_26979.method_14833()), 0.25f, 1f);
                   }
                   if (activation) {
                       // The effect goes to playerOwner, not to the hit entity.
                       playerOwner.method_6092(new class_1293(class_1294.field_5915, 1, 0));
                   }
               }
               // Neutral has no target check, so every class_1309 target takes its damage; only
               // its owner effect is gated by the roll.
               if (class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, this.field_7650) > 0) {
                   int level = class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, this.field_7650);
                   int chanceBound = 20 - (level * 2);
                   // Only the neutral owner effect scales with level (level 3 gives 120). Positive
                   // and negative always use a duration of 1.
                   int duration = level * 40;
                   boolean activation = new Random().nextInt(chanceBound) == 1;
                   // Level 2 here deals 2 / 2.0 + 0.5 = 1.5.
                   entity.method_5643(WcmDamageTypes.of(playerOwner.method_37908(), WcmDamageTypes.NEUTRAL_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, this.field_7650)/2.0 + 0.5));
                   ((WcmLivingEntityAccess) entity).setLastDamageTaken(0.0F);
                   entity.field_6008 = 20;
                   entity.method_5783(class_3414.method_47908(class_3417.field_38077.method_14833()), 0.25f, 1f);
                   if (activation) {
                       playerOwner.method_6092(new class_1293(class_1294.field_5910, duration, 0));
                   }
               }
               // The negative roll also uses 20 - level * 2 and runs before the target check, so
               // the owner gets field_5921 on a successful roll even if no damage is dealt.
               if (class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, this.field_7650) > 0) {
                   int level = class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, this.field_7650);
                   int chanceBound = 20 - (level * 2);
                   boolean activation = new Random().nextInt(chanceBound) == 1;
                   // Negative mirrors positive: it damages only when method_6046() differs from
                   // class_1310.field_6289, so on any one target at most one of the two deals
                   // damage.
                   if (((class_1309) entity).method_6046() != class_1310.field_6289) {
                       entity.method_5643(WcmDamageTypes.of(playerOwner.method_37908(), WcmDamageTypes.NEGATIVE_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, this.field_7650) / 1.5 + 0.5));
                       ((WcmLivingEntityAccess) entity).setLastDamageTaken(0.0F);
                       entity.field_6008 = 20;
                       entity.method_5783(class_3414.method_47908(class_3417.field_14686.method_14833()), 0.25f, 1f);
                   }
                   if (activation) {
                       playerOwner.method_6092(new class_1293(class_1294.field_5921, 1, 0));
                   }
               }
           }
           // Mixed case: positive and negative damage drops to level/2 + 0.5, so level 2 deals
           // 1.5 here against about 1.83 alone. Neutral uses level/2.5 + 0.5 in floating point.
           if(!noElement) {
               // Runs instead of the noElement block when any element enchantment is present;
               // chance, target check and owner effect match it, and only the damage divisor
               // changes.
               if (class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, this.field_7650) > 0) {
                   int level = class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, this.field_7650);
                   int chanceBound = 20 - (level * 2);
                   boolean activation = new Random().nextInt(chanceBound) == 1;
                   if (((class_1309) entity).method_6046() == class_1310.field_6289) {
                       entity.method_5643(WcmDamageTypes.of(playerOwner.method_37908(), WcmDamageTypes.POSITIVE_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, this.field_7650) / 2.0 + 0.5));
                       ((WcmLivingEntityAccess) entity).setLastDamageTaken(0.0F);
                       entity.field_6008 = 20;
                       entity.method_5783(class_3414.method_47908(class_3417.field_26979.method_14833()), 0.25f, 1f);
                   }
                   if (activation) {
                       playerOwner.method_6092(new class_1293(class_1294.field_5915, 1, 0));
                   }
               }
               // Mixed neutral at level 3 deals 3 / 2.5 + 0.5 = 1.7 and still gives the owner a
               // duration of 120 on a successful roll.
               if (class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, this.field_7650) > 0) {
                   int level = class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, this.field_7650);
                   int chanceBound = 20 - (level * 2);
                   int duration = level * 40;
                   boolean activation = new Random().nextInt(chanceBound) == 1;
                   entity.method_5643(WcmDamageTypes.of(playerOwner.method_37908(), WcmDamageTypes.NEUTRAL_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, this.field_7650)/2.5 + 0.5));
                   ((WcmLivingEntityAccess) entity).setLastDamageTaken(0.0F);
                   entity.field_6008 = 20;
                   entity.method_5783(class_3414.method_47908(class_3417.field_38077.method_14833()), 0.25f, 1f);
                   if (activation) {
                       playerOwner.method_6092(new class_1293(class_1294.field_5910, duration, 0));
                   }
               }
               // Mixed negative at level 3 deals 3 / 2.0 + 0.5 = 2.0, under the same target rule
               // as when alone.
               if (class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, this.field_7650) > 0) {
                   int level = class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, this.field_7650);
                   int chanceBound = 20 - (level * 2);
                   boolean activation = new Random().nextInt(chanceBound) == 1;
                   if (((class_1309) entity).method_6046() != class_1310.field_6289) {
                       entity.method_5643(WcmDamageTypes.of(playerOwner.method_37908(), WcmDamageTypes.NEGATIVE_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, this.field_7650) / 2.0 + 0.5));
                       ((WcmLivingEntityAccess) entity).setLastDamageTaken(0.0F);
                       entity.field_6008 = 20;
                       entity.method_5783(class_3414.method_47908(class_3417.field_14686.method_14833()), 0.25f, 1f);
                   }
                   // As in every alignment block, the owner effect depends only on the roll, never
                   // on whether the target check above passed.
                   if (activation) {
                       playerOwner.method_6092(new class_1293(class_1294.field_5921, 1, 0));
                   }
               }
           }
        }
    }
}
