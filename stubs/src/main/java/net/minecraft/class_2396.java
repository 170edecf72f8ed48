// Stand-in (stubs/) for Minecraft's ParticleType.
package net.minecraft;

public abstract class class_2396<T> {
    public final boolean alwaysShow;

    protected class_2396(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }
}
