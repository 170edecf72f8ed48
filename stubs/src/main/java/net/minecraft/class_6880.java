// Stand-in (stubs/) for Minecraft's RegistryEntry and its Reference: a registered value with its
// key, which answers the tags of its registry.
package net.minecraft;

import host.MapRegistry;

public interface class_6880<T> {
    T value();

    class_5321<T> key();

    boolean isIn(class_6862<T> tag);

    class class_6883<T> implements class_6880<T> {
        private final MapRegistry<T> registry;
        private final class_5321<T> key;
        private final T value;

        public class_6883(MapRegistry<T> registry, class_5321<T> key, T value) {
            this.registry = registry;
            this.key = key;
            this.value = value;
        }

        @Override public T value() { return value; }
        @Override public class_5321<T> key() { return key; }
        @Override public boolean isIn(class_6862<T> tag) { return registry.tagContains(tag, key.value()); }
    }
}
