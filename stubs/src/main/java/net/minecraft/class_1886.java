// Stand-in (stubs/) for Minecraft's EnchantmentTarget: the two the mod uses.
package net.minecraft;

public enum class_1886 {
    field_9068 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1738;
        }
    },
    field_9074 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1829;
        }
    };

    public abstract boolean method_8177(class_1792 item);
}
