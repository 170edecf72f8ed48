// Stand-in (stubs/) for Minecraft's Enchantment with the game's defaults, and its Rarity.
package net.minecraft;

public abstract class class_1887 {
    public final class_1886 target;

    /**
     * Weight and slot types are dropped here; the game keeps both for offers and equipment
     * lookups.
     */
    protected class_1887(class_1887.class_1888 weight, class_1886 target, class_1304[] slotTypes) {
        this.target = target;
    }

    public int method_8182(int level) {
        return 1 + level * 10;
    }

    public int method_20742(int level) {
        return method_8182(level) + 5;
    }

    public int method_8183() {
        return 1;
    }

    protected boolean method_8180(class_1887 other) {
        return this != other;
    }

    /** Two enchantments combine only when each accepts the other. */
    public final boolean canCombine(class_1887 other) {
        return method_8180(other) && other.method_8180(this);
    }

    public boolean method_8192(class_1799 stack) {
        return target.method_8177(stack.method_7909());
    }

    public void method_8189(class_1309 user, class_1297 target, int level) {
    }

    public void method_8178(class_1309 user, class_1297 attacker, int level) {
    }

    public int method_8181(int level, class_1282 source) {
        return 0;
    }

    public boolean method_8193() {
        return false;
    }

    public boolean method_8195() {
        return false;
    }

    public enum class_1888 {
        field_9090
    }
}
