// Stand-in (stubs/) for Minecraft's SoundEvents: the ones the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14648 = of("entity.ghast.death");
    public static final class_3414 field_14686 = of("entity.skeleton_horse.ambient_water");
    public static final class_3414 field_15222 = of("entity.generic.extinguish_fire");
    public static final class_3414 field_17710 = of("ui.stonecutter.take_result");
    public static final class_3414 field_26979 = of("block.amethyst_block.break");
    public static final class_3414 field_38077 = of("entity.warden.step");

    /**
     * Unlike the game's SoundEvents, these events are never registered.
     */
    private static class_3414 of(String path) {
        return class_3414.method_47908(new class_2960("minecraft", path));
    }
}
