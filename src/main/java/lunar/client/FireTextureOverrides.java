/*
 * Builds, when the class loads, a shared map from fire texture paths to low-fire texture paths.
 * Each entry goes through registerOverride, which keeps a pair only when its flag matches the
 * bridge's flattened-name setting, so only one of the two path schemes ends up mapped.
 */
package lunar.client;

import java.util.HashMap;
import java.util.Map;

import lunar.bridge3.BridgeAccess;

public class FireTextureOverrides {

    public static Map textureOverrides;

    static {
        textureOverrides = new HashMap();
        registerOverride("blocks/fire_layer_0", "blocks/low_fire_layer_0", false);
        registerOverride("blocks/fire_layer_1", "blocks/low_fire_layer_1", false);
        registerOverride("block/fire_0", "blocks/low_fire_layer_0", true);
        registerOverride("block/fire_1", "blocks/low_fire_layer_1", true);
    }

    public static void registerOverride(String originalResource, String overrideResource, boolean restricted) {
        boolean cryptoEnabled = BridgeAccess.getBridge().hasFlattenedTextureNames();
        // For example, when hasFlattenedTextureNames returns true, "block/fire_0" is kept and
        // "blocks/fire_layer_0" is skipped. Registering the same original path again replaces its
        // override.
        if (restricted != cryptoEnabled) {
            return;
        }
        textureOverrides.put(originalResource, overrideResource);
    }

    public static void unregisterOverride(String originalResource) {
        textureOverrides.remove(originalResource);
    }

}
