// Stand-in (stubs/) for Minecraft's PersistentProjectileEntity: a hit on a living entity runs
// onHit.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    protected class_1665(class_1299<? extends class_1665> type, class_1937 world, class_1297 owner) {
        super(type, world, owner);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (entityHitResult.method_17782() instanceof class_1309 living) method_7450(living);
    }

    protected void method_7450(class_1309 target) {
    }
}
