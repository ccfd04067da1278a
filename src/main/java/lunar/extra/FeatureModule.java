/*
 * A feature whose enabled setting defaults to true and whose config, rebuilt on every getConfig
 * call, is named feature_module and limited to the server environment.
 */
package lunar.extra;

import com.google.common.collect.ImmutableList;

import lunar.feature.ElementConfig;
import lunar.feature.Feature;
import lunar.hud.ModuleEnvironment;

/**
 * A server-controlled feature with no settings and no listeners of its own.
 */
public class FeatureModule extends Feature {
    public FeatureModule() {
        super(true);
    }

    @Override
    public ElementConfig getConfig() {
        return new ElementConfig("feature_module", ImmutableList.of(ModuleEnvironment.SERVER));
    }
}
