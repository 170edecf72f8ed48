package com.talsalin;

import host.Loader;
import host.Mob;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;

/**
 * Runs in the JVM that the stand-in's agent started (the mod's mixins applied); the host's loader
 * runs the mod's entrypoint once before the tests.
 */
abstract class HostTest {
    /** Tries after which a 1 in 3 roll (an element bound at level 7) misses with odds below 1e-12. */
    protected static final int ELEMENT_TRIES = 69;
    /** The same for a 1 in 6 roll (an alignment bound at level 7). */
    protected static final int ALIGNMENT_TRIES = 152;

    protected final class_1937 world = new class_1937();

    @BeforeAll
    static void startHost() throws Exception {
        Loader.start();
    }

    protected Mob mob(class_1310 group) {
        return new Mob(world, group);
    }

    /** A player holding the item with the given enchantments and levels. */
    protected class_1657 player(class_1792 item, Object... enchantmentLevels) {
        class_1657 player = new class_1657(world);
        player.equipStack(class_1304.field_6173, stack(item, enchantmentLevels));
        return player;
    }

    protected static class_1799 stack(class_1792 item, Object... enchantmentLevels) {
        class_1799 stack = new class_1799(item);
        for (int i = 0; i < enchantmentLevels.length; i += 2) {
            stack.addEnchantment((class_1887) enchantmentLevels[i], (Integer) enchantmentLevels[i + 1]);
        }
        return stack;
    }

    protected class_1282 source(class_5321<class_8110> type) {
        return world.damageSource(type);
    }

    /** Hurts the entity outside any damage cooldown; false when the damage was refused. */
    protected boolean hurt(class_1309 entity, class_5321<class_8110> type, float amount) {
        entity.field_6008 = 0;
        return entity.method_5643(source(type), amount);
    }

    protected static void tick(class_1309 entity, int ticks) {
        for (int i = 0; i < ticks; i++) entity.method_5670();
    }

    /** Runs the action until the condition holds, failing after the given number of tries. */
    protected static void repeatUntil(int tries, Runnable action, BooleanSupplier condition) {
        for (int i = 0; i < tries && !condition.getAsBoolean(); i++) action.run();
        assertTrue(condition.getAsBoolean(), "not reached in " + tries + " tries");
    }
}
