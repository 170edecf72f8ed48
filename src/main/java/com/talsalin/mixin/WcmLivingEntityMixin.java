/*
 * Applies the mod's status effects to living entities. Damage is refused for certain source tags
 * or types while blessed, cursed or under torchflower or moonfire powder, and pitcher powder
 * refills air under water at each base tick. Moonfire powder also forces a fixed downward speed
 * while falling out of water and a fixed jump velocity. Each hook reads only the entity's current
 * effects and its arguments, so no state or call order is shared.
 */
package com.talsalin.mixin;

import com.talsalin.effect.WcmEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_243;
import net.minecraft.class_3486;
import net.minecraft.class_8103;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class WcmLivingEntityMixin {
	@Shadow
	public abstract boolean method_6059(class_1291 effect);
	@Shadow
	public abstract boolean method_5643(class_1282 source, float amount);
	@Shadow
	public abstract class_1310 method_6046();

	/**
	 * Any setReturnValue(false) below cancels the rest of damage, so the entity takes none of this
	 * hit and the call reports false; later checks still run but can only set the same value.
	 */
	@Inject(
			method = "damage",
			at = @At(
					value = "HEAD",
					target = "Lnet/minecraft/entity/LivingEntity;damage()Z",
					ordinal = 0
			),
			cancellable = true
	)
	private void modifyDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
		// Blessed refuses sources with either of the first two tags, and the third tag only when
		// the entity's group is not field_6289; the cursed check below mirrors this, refusing the
		// third tag only when the group is field_6289.
		if (this.method_6059(WcmEffects.BLESSED_EFFECT)
				&& (source.method_48789(class_8103.field_42246)
				|| source.method_48789(class_8103.field_42252)
				|| (source.method_48789(class_8103.field_42253) && method_6046() != class_1310.field_6289))) {
			cir.setReturnValue(false);
		}
		if (this.method_6059(WcmEffects.CURSED_EFFECT)
				&& (source.method_48789(class_8103.field_42246)
				|| source.method_48789(class_8103.field_42252)
				|| (source.method_48789(class_8103.field_42253) && method_6046() == class_1310.field_6289))) {
			cir.setReturnValue(false);
		}
		if (this.method_6059(WcmEffects.TORCHFLOWER_POWDER) && source.method_48789(class_8103.field_42246)) {
			cir.setReturnValue(false);
		}
		// Moonfire powder matches one exact damage type key rather than a tag.
		if (this.method_6059(WcmEffects.MOONFIRE_POWDER) && source.method_49708(class_8111.field_42345)) {
			cir.setReturnValue(false);
		}
	}

	@Inject(
			method = "onDamaged",
			at = @At("HEAD")
	)
	private void modifyOnDamaged(class_1282 damageSource, CallbackInfo ci) {
	}

	@Inject(
			method = "baseTick",
			at = @At(
					value = "HEAD",
					target = "Lnet/minecraft/entity/LivingEntity;baseTick()V",
					ordinal = 0
			)
	)
	private void modifyBaseTick(CallbackInfo ci) {
		class_1309 entity = (class_1309) (Object) this;
		// Pitcher powder keeps the air supply full while under water
		if (entity.method_5805() && entity.method_6059(WcmEffects.PITCHER_POWDER) && entity.method_5777(class_3486.field_15517)) {
			entity.method_5855(300);
		}
	}

	@Inject(
			method = "travel",
			at = @At(
					value = "HEAD",
					ordinal = 0
			)
	)
	private void modifyTravel(class_243 movementInput, CallbackInfo ci) {
		class_1309 entity = (class_1309) (Object) this;
		if (entity.method_6059(WcmEffects.MOONFIRE_POWDER)) {
			// Only downward velocity counts; an entity rising or at rest keeps its velocity.
			boolean falling = entity.method_18798().field_1351 < 0.0;
			// Slow falling outside of water
			if (falling && !entity.method_5777(class_3486.field_15517)) {
				double xV = entity.method_18798().field_1352;
				double zV = entity.method_18798().field_1350;
				// Any downward speed, slower or faster, becomes exactly -0.08, while the
				// horizontal parts are read back unchanged; this runs at the head of travel,
				// before travel uses the velocity.
				entity.method_18800(xV, -0.08, zV);
			}
		}
	}

	@Inject(
			method = "getJumpVelocity",
			at = @At("HEAD"),
			cancellable = true
	)
	private void modifyGetJumpVelocity(CallbackInfoReturnable<Float> cir) {
		if (this.method_6059(WcmEffects.MOONFIRE_POWDER)) {
			// Cancels the original method, so its own calculation is replaced by 0.62.
			cir.setReturnValue(0.62f);
		}
	}
}
