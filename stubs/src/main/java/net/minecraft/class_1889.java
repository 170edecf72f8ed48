// Stand-in (stubs/) for Minecraft's EnchantmentLevelEntry.
package net.minecraft;

/**
 * Lacks the game's weight.
 */
public class class_1889 {
    public final class_1887 enchantment;
    public final int level;

    public class_1889(class_1887 enchantment, int level) {
        this.enchantment = enchantment;
        this.level = level;
    }
}
