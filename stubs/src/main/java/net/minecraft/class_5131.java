// Stand-in (stubs/) for Minecraft's AttributeContainer: base values and modifiers per attribute,
// combined as the game does (base plus additions, then each total multiplier).
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_5131 {
    private final Map<class_1320, Double> baseValues = new HashMap<>();
    private final Map<class_1320, Map<UUID, class_1322>> modifiers = new HashMap<>();

    /**
     * No clamping here; the game clamps the result to the attribute's range.
     */
    public double getValue(class_1320 attribute) {
        Map<UUID, class_1322> mods = modifiers.getOrDefault(attribute, Map.of());
        double value = baseValues.getOrDefault(attribute, attribute.defaultValue);
        for (class_1322 mod : mods.values()) {
            if (mod.operation() == class_1322.class_1323.field_6328) value += mod.value();
        }
        for (class_1322 mod : mods.values()) {
            if (mod.operation() == class_1322.class_1323.field_6331) value *= 1.0 + mod.value();
        }
        return value;
    }

    public void setBaseValue(class_1320 attribute, double value) {
        baseValues.put(attribute, value);
    }

    public void addModifier(class_1320 attribute, class_1322 modifier) {
        // A repeated id replaces the modifier; the game throws instead.
        modifiers.computeIfAbsent(attribute, a -> new LinkedHashMap<>()).put(modifier.id(), modifier);
    }

    public void removeModifier(class_1320 attribute, UUID id) {
        modifiers.getOrDefault(attribute, new HashMap<>()).remove(id);
    }
}
