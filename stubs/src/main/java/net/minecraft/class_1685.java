// Stand-in (stubs/) for Minecraft's TridentEntity: a thrown trident stack that hurts what it hits.
package net.minecraft;

public class class_1685 extends class_1665 {
    public static final class_1299<class_1685> TYPE = new class_1299<>(new class_2960("minecraft", "trident"));
    private class_1799 field_7650;

    public class_1685(class_1937 world, class_1309 owner, class_1799 stack) {
        super(TYPE, world, owner);
        this.field_7650 = stack;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        entityHitResult.method_17782().method_5643(method_37908().damageSource(class_8111.TRIDENT), 8.0f);
    }
}
