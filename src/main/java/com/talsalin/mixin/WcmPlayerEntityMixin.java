/*
 * At the start of each player attack on a living target, while the main-hand item is one of three
 * item types, deals extra magic hits scaled by the item's bound enchantment levels, then a 0.5 hit
 * for each of three effects on the target. Element enchantments (flame, frost, shock) and
 * alignment enchantments (positive, neutral, negative) each hit for less when the other group is
 * also on the item. Positive only hits targets in group field_6289 and negative only targets
 * outside it. The target's cooldown and lastDamageTaken are saved first, reset between hits and
 * restored at the end.
 */
package com.talsalin.mixin;

import com.talsalin.effect.WcmEffects;
import com.talsalin.enchantment.WcmEnchantments;
import com.talsalin.entity.damage.WcmDamageTypes;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_1890;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class WcmPlayerEntityMixin extends class_1309 {
    @Shadow
    public abstract boolean method_5643(class_1282 source, float amount);
    @Shadow
    public abstract class_1799 method_6118(class_1304 slot);

    protected WcmPlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Injected at the head of attack and not cancellable, so all extra hits land before any of the
     * attack body runs, and that body always runs afterward.
     */
    @Inject(
            method = "attack",
            at = @At(
                    value = "HEAD",
                    target = "Lnet/minecraft/entity/player/PlayerEntity;getAttributeValue(Lnet/minecraft/entity/attribute/EntityAttribute;)D",
                    ordinal = 0
            )
    )

    public void modifyAttack(class_1297 target, CallbackInfo ci) {
        // Casting through Object lets the mixin reach the player it is applied to.
        class_1657 playerEntity = (class_1657) (Object) this;
        // True when the main hand item carries no alignment enchantment
        boolean noAlignment = class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, playerEntity.method_6047()) <= 0 && class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, playerEntity.method_6047()) <= 0 && class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, playerEntity.method_6047()) <= 0;
        // True when the main hand item carries no element enchantment
        boolean noElement = class_1890.method_8225(WcmEnchantments.FLAME_BOUND, playerEntity.method_6047()) <= 0 && class_1890.method_8225(WcmEnchantments.FROST_BOUND, playerEntity.method_6047()) <= 0 && class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, playerEntity.method_6047()) <= 0;
        // Non-living targets and any other held item skip all extra damage, the effect hits
        // included; the later casts of target to class_1309 rely on this check.
        if (target instanceof class_1309 && ((playerEntity.method_6047().method_7909() instanceof class_1829) || (playerEntity.method_6047().method_7909() instanceof class_1743) || (playerEntity.method_6047().method_7909() instanceof class_1835))) {
            // The target's damage cooldown as it stands before the extra hits; it is put back after
            // them, so the vanilla hit meets the same cooldown as it would without them.
            int timeUntilRegen = target.field_6008;
            // Read through the accessor interface that living entities gain from their own mixin;
            // saved here and written back after all hits.
            float lastDamageTaken = ((WcmLivingEntityAccess)target).getLastDamageTaken();
            // With no alignment enchantment each element hit is level / 2.0 + 0.5: level 1 gives
            // 1.0, level 2 gives 1.5, level 3 gives 2.0. Each enchantment hits separately, so an
            // item with flame and frost both at level 1 deals two 1.0 hits.
            if (noAlignment) {
                if (class_1890.method_8225(WcmEnchantments.FLAME_BOUND, playerEntity.method_6047()) > 0) {
                    // The level is an int, so dividing by 2.0 promotes it to double before the
                    // cast to float; an int divisor would drop the fraction.
                    target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.FLAME_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.FLAME_BOUND, playerEntity.method_6047()) / 2.0 + 0.5));
                    ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                    // Each hit leaves lastDamageTaken at 0 and the cooldown at 20 for the next hit
                    // in this method; the saved values overwrite both at the end.
                    target.field_6008 = 20;
                }
                if (class_1890.method_8225(WcmEnchantments.FROST_BOUND, playerEntity.method_6047()) > 0) {
                    target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.FROST_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.FROST_BOUND, playerEntity.method_6047()) / 2.0 + 0.5));
                    ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                    target.field_6008 = 20;
                }
                if (class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, playerEntity.method_6047()) > 0) {
                    target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.SHOCK_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, playerEntity.method_6047()) / 2.0 + 0.5));
                    ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                    target.field_6008 = 20;
                }
            }
            // When an alignment enchantment is also present, element hits use level / 2.5 + 0.5,
            // so level 2 gives 1.3 instead of 1.5.
            if (!noAlignment) {
                if (class_1890.method_8225(WcmEnchantments.FLAME_BOUND, playerEntity.method_6047()) > 0) {
                    target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.FLAME_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.FLAME_BOUND, playerEntity.method_6047()) / 2.5 + 0.5));
                    ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                    target.field_6008 = 20;
                }
                if (class_1890.method_8225(WcmEnchantments.FROST_BOUND, playerEntity.method_6047()) > 0) {
                    target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.FROST_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.FROST_BOUND, playerEntity.method_6047()) / 2.5 + 0.5));
                    ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                    target.field_6008 = 20;
                }
                if (class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, playerEntity.method_6047()) > 0) {
                    target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.SHOCK_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.SHOCK_BOUND, playerEntity.method_6047()) / 2.5 + 0.5));
                    ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                    target.field_6008 = 20;
                }
            }
            // With no element enchantment, positive and negative use level / 1.5 + 0.5 (level 3
            // gives 2.5) and neutral uses level / 2.0 + 0.5.
            if (noElement) {
                // Positive only hits targets whose group is field_6289; a level of 0 or another
                // group skips it with no hit and no reset.
                if (class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, playerEntity.method_6047()) > 0 && ((class_1309) target).method_6046() == class_1310.field_6289) {
                    target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.POSITIVE_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, playerEntity.method_6047()) / 1.5 + 0.5));
                    ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                    target.field_6008 = 20;
                }
                if (class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, playerEntity.method_6047()) > 0) {
                    target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.NEUTRAL_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, playerEntity.method_6047()) / 2.0 + 0.5));
                    ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                    target.field_6008 = 20;
                }
                // Negative is the complement, hitting only targets whose group is not field_6289,
                // so one target takes at most one of positive or negative.
                if (class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, playerEntity.method_6047()) > 0 && ((class_1309) target).method_6046() != class_1310.field_6289) {
                    target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.NEGATIVE_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, playerEntity.method_6047()) / 1.5 + 0.5));
                    ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                    target.field_6008 = 20;
                }
            }
            // With an element enchantment also present, positive and negative fall to level / 2.0
            // + 0.5 and neutral to level / 2.5 + 0.5; level 3 positive gives 2.0 instead of 2.5.
            if (!noElement) {
                if (class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, playerEntity.method_6047()) > 0 && ((class_1309) target).method_6046() == class_1310.field_6289) {
                    target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.POSITIVE_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.POSITIVE_BOUND, playerEntity.method_6047()) / 2.0 + 0.5));
                    ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                    target.field_6008 = 20;
                }
                if (class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, playerEntity.method_6047()) > 0) {
                    target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.NEUTRAL_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.NEUTRAL_BOUND, playerEntity.method_6047()) / 2.5 + 0.5));
                    ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                    target.field_6008 = 20;
                }
                if (class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, playerEntity.method_6047()) > 0 && ((class_1309) target).method_6046() != class_1310.field_6289) {
                    target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.NEGATIVE_MAGIC), (float) (class_1890.method_8225(WcmEnchantments.NEGATIVE_BOUND, playerEntity.method_6047()) / 2.0 + 0.5));
                    ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                    target.field_6008 = 20;
                }
            }
            // Each of the three effects on the target adds a fixed 0.5 hit of the matching
            // element, whether or not the item has any bound enchantment.
            if (((class_1309) target).method_6059(WcmEffects.SCORCHED_EFFECT)) {
                target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.FLAME_MAGIC), 0.5f);
                ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                target.field_6008 = 20;
            }
            if (((class_1309) target).method_6059(WcmEffects.FRIGID_EFFECT)) {
                target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.FROST_MAGIC), 0.5f);
                ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                target.field_6008 = 20;
            }
            if (((class_1309) target).method_6059(WcmEffects.CHARGED_EFFECT)) {
                target.method_5643(WcmDamageTypes.of(playerEntity.method_37908(), WcmDamageTypes.SHOCK_MAGIC), 0.5f);
                ((WcmLivingEntityAccess)target).setLastDamageTaken(0.0f);
                target.field_6008 = 20;
            }
            // Both saved values are written back even when no extra hit landed, which leaves the
            // target unchanged in that case.
            target.field_6008 = timeUntilRegen;
            ((WcmLivingEntityAccess)target).setLastDamageTaken(lastDamageTaken);
        }
    }
}
