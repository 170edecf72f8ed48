// Stand-in (stubs/) for Minecraft's ArrowEntity.
package net.minecraft;

public class class_1667 extends class_1665 {
    public static final class_1299<class_1667> TYPE = new class_1299<>(new class_2960("minecraft", "arrow"));

    public class_1667(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }

    /**
     * Game arrows also apply potion effects.
     */
    @Override
    protected void method_7450(class_1309 target) {
        super.method_7450(target);
    }
}
