// Stand-in (stubs/) for Minecraft's RegistryKeys: the keys of the registries the mod reads.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.ofRegistry(new class_2960("minecraft", "damage_type"));
    public static final class_5321<class_2378<class_3611>> FLUID = class_5321.ofRegistry(new class_2960("minecraft", "fluid"));
}
