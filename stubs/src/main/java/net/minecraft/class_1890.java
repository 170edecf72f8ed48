// Stand-in (stubs/) for Minecraft's EnchantmentHelper: levels on a stack, protection over armour,
// the damage hooks, and the enchanting table's offers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return stack.getEnchantments().getOrDefault(enchantment, 0);
    }

    public static int getProtectionAmount(Iterable<class_1799> equipment, class_1282 source) {
        int protection = 0;
        for (class_1799 stack : equipment) {
            for (Map.Entry<class_1887, Integer> e : stack.getEnchantments().entrySet()) {
                protection += e.getKey().method_8181(e.getValue(), source);
            }
        }
        return protection;
    }

    /** The hit holder's equipment answers the attacker. */
    public static void onUserDamaged(class_1309 user, class_1297 attacker) {
        for (class_1799 stack : user.getEquippedItems()) {
            stack.getEnchantments().forEach((enchantment, level) -> enchantment.method_8178(user, attacker, level));
        }
    }

    /** The attacker's main-hand stack acts on the target. */
    public static void onTargetDamaged(class_1309 user, class_1297 target) {
        // Only the main hand runs here; the game runs every equipped item, and the main hand again
        // for players.
        user.method_6047().getEnchantments().forEach((enchantment, level) -> enchantment.method_8189(user, target, level));
    }

    public static List<class_1889> method_8229(int power, class_1799 stack, boolean treasureAllowed) {
        List<class_1889> entries = new ArrayList<>();
        class_1792 item = stack.method_7909();
        for (class_1887 enchantment : class_7923.field_41176) {
            if (enchantment.method_8193() && !treasureAllowed) continue;
            // The game also passes books here and skips enchantments not offered at random.
            if (!enchantment.target.method_8177(item)) continue;
            for (int level = enchantment.method_8183(); level >= 1; level--) {
                if (power >= enchantment.method_8182(level) && power <= enchantment.method_20742(level)) {
                    entries.add(new class_1889(enchantment, level));
                    break;
                }
            }
        }
        return entries;
    }
}
