// Stand-in (stubs/) for Minecraft's StatusEffect: its attribute modifiers are added on apply
// (scaled by amplifier + 1) and removed on removal; by default it never ticks.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1291 {
    private final Map<class_1320, class_1322> attributeModifiers = new LinkedHashMap<>();

    protected class_1291(class_4081 category, int color) {
    }

    public void method_5572(class_1309 entity, int amplifier) {
    }

    /**
     * Always false here, so no effect ever ticks; in the game it follows a duration schedule for
     * effects such as poison.
     */
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        attributeModifiers.forEach((attribute, mod) -> {
            attributes.removeModifier(attribute, mod.id());
            attributes.addModifier(attribute, new class_1322(mod.id(), mod.name(), mod.value() * (amplifier + 1), mod.operation()));
        });
    }

    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
        attributeModifiers.forEach((attribute, mod) -> attributes.removeModifier(attribute, mod.id()));
    }

    public class_1291 method_5566(class_1320 attribute, String uuid, double amount, class_1322.class_1323 operation) {
        attributeModifiers.put(attribute, new class_1322(UUID.fromString(uuid), "effect", amount, operation));
        return this;
    }
}
