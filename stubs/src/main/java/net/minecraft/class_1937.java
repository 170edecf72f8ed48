// Stand-in (stubs/) for Minecraft's World: its damage types come from the data files on the class
// path, and it keeps the entities spawned into it.
package net.minecraft;

import host.MapRegistry;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    private final class_2378<class_8110> damageTypes = new MapRegistry<>(class_7924.field_42534,
            json -> new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
    public final List<class_1297> spawnedEntities = new ArrayList<>();

    public class_5455 method_30349() {
        return new class_5455() {
            @SuppressWarnings("unchecked")
            @Override
            public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
                if (!key.equals(class_7924.field_42534)) throw new IllegalArgumentException("No registry " + key);
                return (class_2378<E>) damageTypes;
            }
        };
    }

    public boolean method_8649(class_1297 entity) {
        return spawnedEntities.add(entity);
    }

    /** A damage source of the given type, as the game's damage sources give them. */
    public class_1282 damageSource(class_5321<class_8110> type) {
        return new class_1282(damageTypes.method_40290(type));
    }
}
