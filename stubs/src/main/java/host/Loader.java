// Stand-in (stubs/) for Fabric Loader's mod discovery and entrypoints: every fabric.mod.json on
// the class path, each main entrypoint's ModInitializer called once.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.Config;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Loader {
    private static final Logger LOGGER = LoggerFactory.getLogger("host");
    /** The mixin configs as added, kept since Mixin empties its own set once it selects them. */
    static final List<Config> CONFIGS = new ArrayList<>();
    private static boolean started;

    private Loader() {
    }

    static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        return mods;
    }

    /** Calls each mod's main entrypoints, once per JVM. */
    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        for (JsonObject mod : mods()) {
            if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has("main")) continue;
            for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                Class<?> type = Class.forName(entry.getAsString());
                ((ModInitializer) type.getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }

    /**
     * Loads every mixin target and logs each applied mixin; fails when a declared mixin was not
     * applied (its target missing).
     */
    public static void auditMixins() throws IOException {
        MixinEnvironment.getCurrentEnvironment().audit();
        for (Config config : CONFIGS) {
            try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream(config.getName()), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                for (String side : new String[] { "mixins", "server" }) {
                    if (!json.has(side)) continue;
                    for (JsonElement name : json.getAsJsonArray(side)) {
                        String mixin = config.getName() + ":" + name.getAsString();
                        String target = MixinService.APPLIED.get(mixin);
                        if (target == null) throw new IllegalStateException(mixin + " was not applied");
                        LOGGER.info("Applied {} to {}", mixin, target);
                    }
                }
            }
        }
    }
}
