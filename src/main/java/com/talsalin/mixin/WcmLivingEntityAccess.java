package com.talsalin.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Casting a living entity to this interface exposes a getter and a setter for its lastDamageTaken
 * field.
 */
@Mixin(class_1309.class)
public interface WcmLivingEntityAccess {
	@Accessor("lastDamageTaken")
	void setLastDamageTaken(float damage);
	@Accessor("lastDamageTaken")
	float getLastDamageTaken();
}
