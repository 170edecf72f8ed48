// Stand-in (stubs/) for Minecraft's DamageSource: a damage type entry of a world's registry.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;

    public class_1282(class_6880<class_8110> type) {
        this.type = type;
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return type.isIn(tag);
    }

    public boolean method_49708(class_5321<class_8110> typeKey) {
        return type.key().equals(typeKey);
    }
}
