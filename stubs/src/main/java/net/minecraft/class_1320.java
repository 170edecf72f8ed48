// Stand-in (stubs/) for Minecraft's EntityAttribute: a key and a default value.
package net.minecraft;

public class class_1320 {
    public final String translationKey;
    public final double defaultValue;

    public class_1320(String translationKey, double defaultValue) {
        this.translationKey = translationKey;
        this.defaultValue = defaultValue;
    }
}
