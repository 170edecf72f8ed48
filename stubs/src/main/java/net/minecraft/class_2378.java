// Stand-in (stubs/) for Minecraft's Registry: values under ids, iterated in registration order.
package net.minecraft;

import host.MapRegistry;

public interface class_2378<T> extends Iterable<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((MapRegistry<V>) registry).add(id, entry);
        return entry;
    }

    class_6880.class_6883<T> method_40290(class_5321<T> key);

    /** The value under the id, or null. */
    T get(class_2960 id);
}
