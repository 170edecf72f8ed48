/*
 * Replaces the item-type check made for each candidate enchantment while enchantment entries are
 * gathered, so the six bound enchantments are judged against the whole stack rather than against
 * the item's enchantment target. Every other enchantment still goes through the unchanged check.
 */
package com.talsalin.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.talsalin.enchantment.custom.tools.WcmFlameBoundEnchantment;
import com.talsalin.enchantment.custom.tools.WcmFrostBoundEnchantment;
import com.talsalin.enchantment.custom.tools.WcmNegativeBoundEnchantment;
import com.talsalin.enchantment.custom.tools.WcmNeutralBoundEnchantment;
import com.talsalin.enchantment.custom.tools.WcmPositiveBoundEnchantment;
import com.talsalin.enchantment.custom.tools.WcmShockBoundEnchantment;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1890.class)
public class WcmEnchantmentHelperMixin {
	@WrapOperation(
			method = "getPossibleEntries",
			at = @At(
					value = "INVOKE",
					target = "net/minecraft/enchantment/EnchantmentTarget.isAcceptableItem(Lnet/minecraft/item/Item;)Z"
			)
	)
	private static boolean modifyGetPossibleEntries(class_1886 target, class_1792 item, Operation<Boolean> original,
												   int power, class_1799 stack, boolean treasureAllowed, @Local class_1887 enchant) {
		// The bound enchantments decide acceptability per stack instead of per enchantment target
		if (enchant instanceof WcmFlameBoundEnchantment || enchant instanceof WcmFrostBoundEnchantment ||
				enchant instanceof WcmShockBoundEnchantment || enchant instanceof WcmPositiveBoundEnchantment ||
				enchant instanceof WcmNeutralBoundEnchantment || enchant instanceof WcmNegativeBoundEnchantment) {
			// Returns the enchantment's own answer for the stack; target and item are ignored on
			// this path and the original check is never called.
			return enchant.method_8192(stack);
		} else {
			// Calls through with the same target and item, so the wrapped call's own result
			// stands.
			return original.call(target, item);
		}
	}
}
