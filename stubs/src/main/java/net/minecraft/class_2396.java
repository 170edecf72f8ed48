// Stand-in (stubs/) for Minecraft's ParticleType.
package net.minecraft;

public abstract class class_2396<T> {
    protected class_2396(boolean alwaysShow) {
    }
}
