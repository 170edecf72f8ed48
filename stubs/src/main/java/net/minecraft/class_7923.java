// Stand-in (stubs/) for Minecraft's Registries: the static registries that the mod fills.
package net.minecraft;

import host.MapRegistry;

public class class_7923 {
    public static final class_2378<class_1291> field_41174 = new MapRegistry<>(class_5321.ofRegistry(new class_2960("minecraft", "mob_effect")), null);
    public static final class_2378<class_1887> field_41176 = new MapRegistry<>(class_5321.ofRegistry(new class_2960("minecraft", "enchantment")), null);
    public static final class_2378<class_2396<?>> field_41180 = new MapRegistry<>(class_5321.ofRegistry(new class_2960("minecraft", "particle_type")), null);
}
