// Stand-in (stubs/) for Minecraft's ItemStack: an item and its enchantment levels.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    /**
     * The game's empty stack holds air, not a plain item.
     */
    public static final class_1799 EMPTY = new class_1799(new class_1792());
    private final class_1792 item;
    private final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_1799 addEnchantment(class_1887 enchantment, int level) {
        enchantments.put(enchantment, level);
        return this;
    }

    public Map<class_1887, Integer> getEnchantments() {
        return enchantments;
    }
}
