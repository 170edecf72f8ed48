// Stand-in (stubs/) for the Minecraft dedicated server start: creates a world, applies the mods'
// mixins, runs their main entrypoints and stops.
package host;

import net.minecraft.class_1937;

public final class Server {
    private Server() {
    }

    public static void main(String[] args) throws Exception {
        new class_1937();
        Loader.auditMixins();
        Loader.start();
    }
}
