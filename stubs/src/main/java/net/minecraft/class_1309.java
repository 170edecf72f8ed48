// Stand-in (stubs/) for Minecraft's LivingEntity: health and absorption, the damage cooldown,
// armour protection, status effects, attributes, equipment, air under water, falling and jumping.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private static final class_1304[] ARMOR = { class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169 };
    private final class_5131 attributes = new class_5131();
    private final Map<class_1291, class_1293> activeEffects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    protected float field_6253;
    private float health;
    private float absorption;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = method_6063();
    }

    /** The cooldown: while field_6008 is above 10 only the part above field_6253 lands. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0) return false;
        if (field_6008 > 10) {
            if (amount <= field_6253) return false;
            applyDamage(source, amount - field_6253);
            field_6253 = amount;
        } else {
            field_6253 = amount;
            field_6008 = 20;
            applyDamage(source, amount);
            method_48922(source);
        }
        return true;
    }

    /**
     * Unlike the game, armour points, armour toughness and the resistance effect are not applied;
     * only enchantment protection points cut the hit, e.g. 8 points turn 10 into 10 * (1 - 8 / 25)
     * = 6.8.
     */
    private void applyDamage(class_1282 source, float amount) {
        List<class_1799> armor = new ArrayList<>();
        for (class_1304 slot : ARMOR) armor.add(method_6118(slot));
        int protection = class_1890.getProtectionAmount(armor, source);
        if (protection > 0) amount *= 1.0f - Math.min(protection, 20) / 25.0f;
        float afterAbsorption = Math.max(amount - absorption, 0.0f);
        method_6073(absorption - (amount - afterAbsorption));
        if (afterAbsorption != 0.0f) setHealth(health - afterAbsorption);
    }

    @Override
    public void method_48922(class_1282 damageSource) {
    }

    @Override
    public boolean method_5805() {
        return health > 0;
    }

    /** Ticks the cooldown, the air supply and the status effects. */
    @Override
    public void method_5670() {
        super.method_5670();
        if (field_6008 > 0) field_6008--;
        // Unlike the game, air falls by one each tick under water regardless of respiration, water
        // breathing or an undead group, and no drowning damage follows.
        if (method_5805() && method_5777(class_3486.field_15517)) {
            method_5855(air - 1);
        } else {
            method_5855(Math.min(air + 4, 300));
        }
        for (class_1293 effect : new ArrayList<>(activeEffects.values())) {
            if (!effect.update(this) && activeEffects.remove(effect.getEffectType(), effect)) {
                effect.getEffectType().method_5562(this, attributes, effect.getAmplifier());
            }
        }
    }

    /** Moves by the velocity, then gravity pulls. */
    public void method_6091(class_243 movementInput) {
        method_33574(method_19538().add(method_18798()));
        class_243 velocity = method_18798();
        method_18800(velocity.field_1352, velocity.field_1351 - 0.08, velocity.field_1350);
    }

    protected float method_6106() {
        return 0.42f;
    }

    public void jump() {
        class_243 velocity = method_18798();
        method_18800(velocity.field_1352, method_6106(), velocity.field_1350);
    }

    public final boolean method_6092(class_1293 effect) {
        class_1293 old = activeEffects.get(effect.getEffectType());
        if (old != null) {
            // Unlike the game, which keeps a weaker but longer effect hidden to resume once the
            // stronger one ends, such an effect is refused outright.
            if (effect.getAmplifier() < old.getAmplifier()
                    || (effect.getAmplifier() == old.getAmplifier() && effect.getDuration() <= old.getDuration())) {
                return false;
            }
            old.getEffectType().method_5562(this, attributes, old.getAmplifier());
        }
        activeEffects.put(effect.getEffectType(), effect);
        effect.getEffectType().method_5555(this, attributes, effect.getAmplifier());
        return true;
    }

    public boolean method_6016(class_1291 type) {
        class_1293 old = activeEffects.remove(type);
        if (old == null) return false;
        type.method_5562(this, attributes, old.getAmplifier());
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return activeEffects.containsKey(effect);
    }

    public class_1310 method_6046() {
        return class_1310.DEFAULT;
    }

    public class_5131 getAttributes() {
        return attributes;
    }

    public double method_26825(class_1320 attribute) {
        return attributes.getValue(attribute);
    }

    public final float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    public float method_6032() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0f, Math.min(health, method_6063()));
    }

    public void method_6025(float amount) {
        if (health > 0) setHealth(health + amount);
    }

    public float method_6067() {
        return absorption;
    }

    public void method_6073(float amount) {
        absorption = Math.max(0.0f, amount);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public Iterable<class_1799> getEquippedItems() {
        return equipment.values();
    }
}
