/*
 * Owns the options, feature and staff-mod configs plus a default profile, and loads and saves all
 * three in the same order. The modules map holds a store per category; only GENERAL is registered
 * here, so a lookup for any other category returns null.
 */
package lunar.config;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import lunar.cB.SetItemStore;
import lunar.feature.Feature;
import lunar.options.ClientOptions;
import lunar.setting.Category;
import lunar.settings.Setting;

/**
 * The client's config files (options.json, features.json, the profile's staff_mods.json) and the setting groups the settings
 * screen lists: read at the client's start, written at the game's shutdown and after a setting
 * changes in a world.
 */
public class ConfigManager {
    public final ClientOptions options = new ClientOptions();
    public final FeatureConfig featureConfig = new FeatureConfig();
    public final StaffModConfig staffModConfig = new StaffModConfig();
    public final Profile profile = new Profile("default");
    /**
     * An EnumMap keyed by category, iterated in the enum's declaration order.
     */
    public final Map<Category, SetItemStore> modules = new EnumMap<>(Category.class);

    public ConfigManager() {
        // The general group lists the client's options, then each feature's switch and settings.
        this.modules.put(Category.GENERAL, new SetItemStore<Setting>() {
            @Override
            public Set<Setting> createItems() {
                // A LinkedHashSet keeps order and drops repeats, so a setting that is already
                // present keeps its first place.
                Set<Setting> settings = new LinkedHashSet<>(ConfigManager.this.options.getGeneral().getItems());
                for (Feature feature : ConfigManager.this.featureConfig.getItems()) {
                    // Each feature adds its enabled setting before its other settings.
                    settings.add(feature.getEnabledSetting());
                    settings.addAll(feature.getSettings());
                }
                return settings;
            }
        });
    }

    public void load() {
        this.options.getGeneral().onLoad();
        this.featureConfig.onLoad();
        this.staffModConfig.onLoad();
    }

    public void save() {
        this.options.getGeneral().save();
        this.featureConfig.save();
        this.staffModConfig.save();
    }

    /**
     * The config profile in use; per-profile files lie in a folder named after it.
     */
    public Profile getProfile() {
        return this.profile;
    }

    public ClientOptions getOptions() {
        return this.options;
    }

    public Map<Category, SetItemStore> getModules() {
        return this.modules;
    }

    public void onSettingChanged(Setting setting) {
        // The changed setting is not used: every change rewrites all three config files.
        this.save();
    }

    public static class Profile {
        public final String name;

        /**
         * Only the name is kept; the manager always uses "default".
         */
        public Profile(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }
}
