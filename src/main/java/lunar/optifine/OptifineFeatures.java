/*
 * Implements RenderModule on top of OptiFine. The constructor first checks that an OptiFine Config
 * class can be loaded, then builds the config, shader, custom-item and custom-colour helpers once
 * and keeps them in final fields. The custom-item and custom-colour getters hand those helpers out
 * only while Config reports the feature enabled, otherwise returning an empty Optional. Boss text
 * colour passes through unchanged when the config has no custom colours.
 */
package lunar.optifine;

import java.util.Optional;

import lunar.bridge.ResourceLocationBridge;
import lunar.render4.ConfigApi;
import lunar.render4.DurabilityColorProvider;
import lunar.render4.ItemRenderHook;
import lunar.render4.RenderModule;
import lunar.render4.ShaderManager;

import net.optifine.CustomColors;

import unnamed.Config;

public class OptifineFeatures implements RenderModule {

    public final ConfigApi config;
    public final ShaderManager shaders;
    public final ItemRenderHook customItems;
    public final DurabilityColorProvider customColors;

    public OptifineFeatures() throws ClassNotFoundException {
        // Throws ClassNotFoundException when neither OptiFine Config class can be found
        try {
            // The packaged name is tried first, then the default-package one (unnamed here); only
            // the second failure escapes the constructor.
            Class.forName("net.optifine.Config");
        } catch (ClassNotFoundException e) {
            Class.forName("unnamed.Config");
        }

        // The helpers are built only after the class probe succeeds, so a failed probe never
        // constructs any of them.
        this.config = new ConfigApiImpl();
        this.shaders = new ShaderManagerImpl();
        this.customItems = new CustomItemsBridge();
        this.customColors = new CustomColorsBridge();
    }

    @Override
    public Optional getCustomItems() {
        // Config is asked on every call, so toggling the setting takes effect without rebuilding
        // this object.
        if (Config.isCustomItems())
            return Optional.of(customItems);
        return Optional.empty();
    }

    @Override
    public int getBossTextColor(int color) {
        // This reads the ConfigApi helper, not Config.isCustomColors. For example, with custom
        // colours off, 0xFFFFFF comes back as 0xFFFFFF.
        return !config.hasCustomColors() ? color : CustomColors.getBossTextColor(color);
    }

    @Override
    public Optional initAsyncTexture(ResourceLocationBridge location) {
        // A new texture is created on every call; nothing is cached here.
        return Optional.of(new ShaderAsyncTexture(location));
    }

    @Override
    public Optional getCustomColors() {
        if (Config.isCustomColors())
            return Optional.of(customColors);
        return Optional.empty();
    }

    @Override
    public ConfigApi getConfig() {
        return config;
    }

    @Override
    public ShaderManager getShaders() {
        return shaders;
    }
}
