// Stand-in (stubs/) for Minecraft's DamageTypes: keys of the vanilla damage types used here.
package net.minecraft;

public interface class_8111 {
    class_5321<class_8110> field_42345 = of("fall");
    class_5321<class_8110> PLAYER_ATTACK = of("player_attack");
    class_5321<class_8110> TRIDENT = of("trident");

    private static class_5321<class_8110> of(String path) {
        return class_5321.method_29179(class_7924.field_42534, new class_2960("minecraft", path));
    }
}
