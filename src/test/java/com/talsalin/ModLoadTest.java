/*
 * Checks what the mod entrypoint, run once by HostTest's Loader.start, leaves in the registries:
 * each of the thirteen effects under its wcm id in class_7923.field_41174, exactly the thirteen
 * mod enchantments in registration order in class_7923.field_41176, Wcm.STRAE_FLAME in
 * class_7923.field_41180, and the six magic damage types resolving in a world with the IS_MAGIC
 * tag.
 */
package com.talsalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talsalin.effect.WcmEffects;
import com.talsalin.enchantment.WcmEnchantments;
import com.talsalin.entity.damage.WcmDamageTypes;
import com.talsalin.tag.WcmDamageTypeTags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_8110;

import org.junit.jupiter.api.Test;

/** The mod loads. */
class ModLoadTest extends HostTest {
    private static class_2960 wcm(String path) {
        return new class_2960("wcm", path);
    }

    @Test
    void registersEffectsEnchantmentsAndParticleUnderTheirIds() {
        List<String> ids = List.of("crownflower_powder", "moonfire_powder", "neye_powder", "perse_powder", "pitcher_powder",
                "star_powder", "torchflower_powder", "scorched_effect", "frigid_effect", "charged_effect", "blessed_effect",
                "balanced_effect", "cursed_effect");
        // Mapping each id through the registry and comparing with the WcmEffects fields in the
        // same order ties every id to its own effect.
        assertEquals(List.of(WcmEffects.CROWNFLOWER_POWDER, WcmEffects.MOONFIRE_POWDER, WcmEffects.NEYE_POWDER, WcmEffects.PERSE_POWDER,
                WcmEffects.PITCHER_POWDER, WcmEffects.STAR_POWDER, WcmEffects.TORCHFLOWER_POWDER, WcmEffects.SCORCHED_EFFECT,
                WcmEffects.FRIGID_EFFECT, WcmEffects.CHARGED_EFFECT, WcmEffects.BLESSED_EFFECT, WcmEffects.BALANCED_EFFECT,
                WcmEffects.CURSED_EFFECT), ids.stream().map(id -> class_7923.field_41174.get(wcm(id))).toList());

        // Copying the whole registry means the equality fails if any other enchantment is
        // registered or the order changes.
        List<Object> enchantments = new ArrayList<>();
        class_7923.field_41176.forEach(enchantments::add);
        assertEquals(List.of(WcmEnchantments.FLAME_BOUND, WcmEnchantments.FROST_BOUND, WcmEnchantments.SHOCK_BOUND,
                WcmEnchantments.POSITIVE_BOUND, WcmEnchantments.NEUTRAL_BOUND, WcmEnchantments.NEGATIVE_BOUND,
                WcmEnchantments.MAGIC_PROTECTION, WcmEnchantments.FLAME_PROTECTION, WcmEnchantments.FROST_PROTECTION,
                WcmEnchantments.SHOCK_PROTECTION, WcmEnchantments.POSITIVE_PROTECTION, WcmEnchantments.NEUTRAL_PROTECTION,
                WcmEnchantments.NEGATIVE_PROTECTION), enchantments);
        // assertSame checks that lookup by id returns the very objects held in WcmEnchantments,
        // not merely equal ones.
        assertSame(WcmEnchantments.FLAME_BOUND, class_7923.field_41176.get(wcm("flame_bound")));
        assertSame(WcmEnchantments.NEGATIVE_PROTECTION, class_7923.field_41176.get(wcm("negative_protection")));

        assertSame(Wcm.STRAE_FLAME, class_7923.field_41180.get(wcm("strae_flame")));
    }

    @Test
    void eachMagicDamageTypeResolvesInAWorldAndIsMagic() {
        for (class_5321<class_8110> type : List.of(WcmDamageTypes.FLAME_MAGIC, WcmDamageTypes.FROST_MAGIC, WcmDamageTypes.SHOCK_MAGIC,
                WcmDamageTypes.POSITIVE_MAGIC, WcmDamageTypes.NEUTRAL_MAGIC, WcmDamageTypes.NEGATIVE_MAGIC)) {
            // Each key resolved with WcmDamageTypes.of in the test world must give a type that
            // answers method_49708 for its own key and carries WcmDamageTypeTags.IS_MAGIC.
            assertTrue(WcmDamageTypes.of(world, type).method_49708(type), type.toString());
            assertTrue(WcmDamageTypes.of(world, type).method_48789(WcmDamageTypeTags.IS_MAGIC), type.toString());
        }
    }
}
