// Stand-in (stubs/) for the game's mobs: a living entity of a chosen group (undead or not).
package host;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

public class Mob extends class_1309 {
    public static final class_1299<Mob> TYPE = new class_1299<>(new class_2960("host", "mob"));
    private final class_1310 group;

    public Mob(class_1937 world, class_1310 group) {
        super(TYPE, world);
        this.group = group;
    }

    @Override
    public class_1310 method_6046() {
        return group;
    }
}
