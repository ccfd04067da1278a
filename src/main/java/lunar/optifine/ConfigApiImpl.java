/*
 * Asks Config on every call, so the answer follows its current state.
 */
package lunar.optifine;

import lunar.render4.ConfigApi;

import unnamed.Config;

public class ConfigApiImpl implements ConfigApi {

    @Override
    public boolean hasCustomColors() {
        return Config.isCustomColors();
    }
}
