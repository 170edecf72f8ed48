// Stand-in (stubs/) for Minecraft's ProjectileEntity: an owned entity whose collision with an
// entity (hit) runs its onEntityHit.
package net.minecraft;

public abstract class class_1676 extends class_1297 implements class_8046 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world, class_1297 owner) {
        super(type, world);
        this.owner = owner;
    }

    @Override
    public class_1297 method_24921() {
        return owner;
    }

    /** The host's collision of this projectile with an entity. */
    public void hit(class_1297 target) {
        method_7454(new class_3966(target));
    }

    protected void method_7454(class_3966 entityHitResult) {
    }
}
