// Stand-in (stubs/) for Minecraft's PlayerEntity: its attack hurts the target by the attack damage
// attribute, then runs the enchantments' damage effects.
package net.minecraft;

public class class_1657 extends class_1309 {
    public static final class_1299<class_1657> TYPE = new class_1299<>(new class_2960("minecraft", "player"));

    public class_1657(class_1937 world) {
        super(TYPE, world);
        getAttributes().setBaseValue(class_5134.field_23721, 1.0);
        getAttributes().setBaseValue(class_5134.field_23719, 0.1);
    }

    /**
     * Only the attack damage attribute counts here; the game also adds crits, cooldown scaling and
     * enchantment bonuses.
     */
    public void method_7324(class_1297 target) {
        float damage = (float) method_26825(class_5134.field_23721);
        if (target.method_5643(method_37908().damageSource(class_8111.PLAYER_ATTACK), damage)) {
            if (target instanceof class_1309 living) class_1890.onUserDamaged(living, this);
            class_1890.onTargetDamaged(this, target);
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return super.method_5643(source, amount);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return super.method_6118(slot);
    }
}
