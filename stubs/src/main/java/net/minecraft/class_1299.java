// Stand-in (stubs/) for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(new class_2960("minecraft", "lightning_bolt"));
    public final class_2960 id;

    public class_1299(class_2960 id) {
        this.id = id;
    }
}
