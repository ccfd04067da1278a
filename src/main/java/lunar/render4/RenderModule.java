package lunar.render4;

import java.util.Optional;

import lunar.bridge.ResourceLocationBridge;

/**
 * Main render module.
 */
public interface RenderModule {
    /**
     * Gets the configuration API.
     * @return Config API
     */
    ConfigApi getConfig();

    /**
     * Gets the shader manager.
     * @return Shader manager
     */
    ShaderManager getShaders();

    /**
     * Gets custom items module.
     * @return Optional custom items
     */
    Optional getCustomItems();

    /**
     * Gets custom colors module.
     * @return Optional custom colors
     */
    default Optional getCustomColors() {
        // With no override, custom colors are always absent.
        return Optional.empty();
    }

    /**
     * Gets boss text color override.
     * @param original Original color
     * @return Modified color
     */
    default int getBossTextColor(int original) {
        // Identity by default: the color passed in comes back unchanged, e.g. 0xFFFFFF stays
        // 0xFFFFFF.
        return original;
    }

    /**
     * Initializes async texture loading.
     * @param location Resource location
     * @return Optional async texture
     */
    default Optional initAsyncTexture(ResourceLocationBridge location) {
        // With no override, no async texture is created for any location.
        return Optional.empty();
    }
}
