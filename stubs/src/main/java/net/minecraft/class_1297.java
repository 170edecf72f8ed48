// Stand-in (stubs/) for Minecraft's Entity: position, velocity, fire and frozen ticks, air, and
// the sounds it played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1297 {
    private final class_1937 world;
    private class_243 pos = class_243.ZERO;
    private class_243 velocity = class_243.ZERO;
    public int fireTicks;
    public int frozenTicks;
    public int air = 300;
    public int field_6008;
    /** Set by the host (or a test) while the entity is under water. */
    public boolean inWater;
    public final List<class_2960> playedSounds = new ArrayList<>();

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /**
     * Unlike the game, fire protection on a living entity does not shorten the burn here; only the
     * longer of the old and new tick counts is kept.
     */
    public void method_5639(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public void method_32317(int frozenTicks) {
        this.frozenTicks = frozenTicks;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        playedSounds.add(sound.method_14833());
    }

    public boolean method_5805() {
        return true;
    }

    public void method_5855(int air) {
        this.air = air;
    }

    public boolean method_5777(class_6862<class_3611> fluidTag) {
        return inWater && fluidTag.equals(class_3486.field_15517);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public final class_243 method_19538() {
        return pos;
    }

    public void method_33574(class_243 pos) {
        this.pos = pos;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_5670() {
        if (fireTicks > 0) fireTicks--;
    }

    public void method_48922(class_1282 damageSource) {
    }
}
