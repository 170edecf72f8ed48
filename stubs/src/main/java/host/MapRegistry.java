// Stand-in (stubs/) for Minecraft's registries: values kept in registration order under their ids.
// A data-driven registry is given a loader that reads a missing value from the data files on the
// class path; its tags are read from data/<ns>/tags/<registry>/<path>.json.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;

public class MapRegistry<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Function<JsonObject, T> loader;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
    private final Map<class_2960, Set<String>> tags = new HashMap<>();

    public MapRegistry(class_5321<? extends class_2378<T>> key, Function<JsonObject, T> loader) {
        this.key = key;
        this.loader = loader;
    }

    public void add(class_2960 id, T value) {
        if (entries.putIfAbsent(id, new class_6880.class_6883<>(this, class_5321.method_29179(key, id), value)) != null) {
            throw new IllegalStateException("Duplicate id " + id + " in " + key.value());
        }
    }

    @Override
    public class_6880.class_6883<T> method_40290(class_5321<T> valueKey) {
        class_6880.class_6883<T> entry = entries.get(valueKey.value());
        // Unlike the game, which fills data-driven registries when data packs load, a missing
        // value is read from its file on first lookup here.
        if (entry == null && loader != null) {
            JsonObject json = read(valueKey.value(), "");
            if (json != null) {
                add(valueKey.value(), loader.apply(json));
                entry = entries.get(valueKey.value());
            }
        }
        if (entry == null) {
            throw new IllegalStateException("Missing key in " + key.value() + ": " + valueKey.value());
        }
        return entry;
    }

    @Override
    public T get(class_2960 id) {
        class_6880.class_6883<T> entry = entries.get(id);
        return entry == null ? null : entry.value();
    }

    /** An unknown tag is empty, as in the game. */
    public boolean tagContains(class_6862<T> tag, class_2960 id) {
        // Unlike the game's tag loading, a '#'-prefixed entry is kept as a plain string rather
        // than expanded, and the replace flag is ignored.
        return tags.computeIfAbsent(tag.id(), tagId -> {
            Set<String> values = new HashSet<>();
            JsonObject json = read(tagId, "tags/");
            if (json != null) {
                for (JsonElement value : json.getAsJsonArray("values")) values.add(value.getAsString());
            }
            return values;
        }).contains(id.toString());
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().stream().map(class_6880.class_6883::value).iterator();
    }

    private JsonObject read(class_2960 id, String folder) {
        String path = "data/" + id.getNamespace() + "/" + folder + key.value().getPath() + "/" + id.getPath() + ".json";
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }
}
