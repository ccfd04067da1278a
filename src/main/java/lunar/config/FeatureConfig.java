/*
 * Holds the client's fixed set of features and saves their settings in features.json, one JSON
 * section per feature, keyed by that feature's config name. On load, each enabled feature is
 * initialized, and then the saved settings are read. On unload, the settings are saved. A failure
 * in one feature is logged, and the other features still load or save. The static VALUES map is
 * separate from this file: it holds server-set switches, and get returns false for any switch that
 * was never set.
 */
package lunar.config;

import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonObject;
import lunar.bv.SaturationHudElement;
import lunar.bz.ServerAddressMod;
import lunar.extra.FeatureModule;
import lunar.feature.ElementConfig;
import lunar.feature.Feature;
import lunar.fpshud.FpsHudElement;
import lunar.feature.Features;
import lunar.holograms.HologramRenderer;
import lunar.hud.HudContext;
import lunar.hud2.BoneCountHudElement;
import lunar.keystroke.KeystrokesMod;
import lunar.logging.ModLogger;
import lunar.nameplate.NameplateModule;
import lunar.cB.JsonFileStorage;
import lunar.cB.SetItemStore;
import lunar.reach.ReachModule;
import lunar.title.TitleModule;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

public class FeatureConfig extends SetItemStore<Feature> implements JsonFileStorage {

    /**
     * Set only as a side effect of createItems, so it is null until that has run.
     */
    public NameplateModule nameplates;
    public KeystrokesMod keystrokes;
    /** The values of the server's switches; a switch not set reads as off. */
    public static final Map<Features, Object> VALUES = new EnumMap<>(Features.class);

    /**
     * Returns a plain Object, so callers must cast it; a switch that was never put into VALUES
     * comes back as Boolean false.
     */
    public static Object get(Features feature) {
        return VALUES.getOrDefault(feature, false);
    }

    @Override
    public Set<Feature> createItems() {
        // Assigning nameplates inside the list is a side effect of building the set; nameplates stays
        // null until createItems runs.
        return ImmutableSet.of(
                new HologramRenderer(),
                new TitleModule(),
                this.nameplates = new NameplateModule(),
                new FeatureModule(),
                new FpsHudElement(),
                new SaturationHudElement(),
                new ServerAddressMod(),
                new ReachModule(),
                this.keystrokes = new KeystrokesMod(),
                new HudContext(true) {
                    {
                        // The instance initializer passes this anonymous context into its own
                        // bone-count element. getConfig names it "skyblockAddons", which is also
                        // its section key in features.json.
                        this.elements.add(new BoneCountHudElement(this));
                    }

                    @Override
                    public ElementConfig getConfig() {
                        return new ElementConfig("skyblockAddons");
                    }
                }
        );
    }

    /**
     * Enabled features are initialized before load() runs, so their readJson calls happen after
     * initialize; disabled features still get their settings read but are never initialized here.
     */
    @Override
    public void onLoad() {
        super.onLoad();
        for (Feature feature : getItems()) {
            if (feature.isEnabled()) {
                feature.initialize();
            }
        }
        load();
    }

    @Override
    public String getFileName() {
        return "features.json";
    }

    @Override
    public void readJson(JsonObject object) {
        for (Feature feature : getItems()) {
            try {
                // A missing or JSON-null section becomes an empty object; a failure in one feature
                // is logged so the others still load.
                feature.readJson((object.has(feature.getConfig().getName()) && !object.get(feature.getConfig().getName
                        ()).isJsonNull()) ? object.getAsJsonObject(feature.getConfig().getName()) : new JsonObject());
            } catch (Exception e) {
                ModLogger.error("Couldn't load feature [%s]: %s", feature.getConfig().getName(), e);
            }
        }
    }

    @Override
    public void writeJson(JsonObject object) {
        for (Feature feature : getItems()) {
            try {
                JsonObject featureObject = new JsonObject();
                feature.writeJson(featureObject);
                // A feature that writes nothing gets no section, which keeps the file small; on
                // the next read the missing section becomes an empty object.
                if (!featureObject.entrySet().isEmpty()) {
                    object.add(feature.getConfig().getName(), featureObject);
                }
            } catch (Exception e) {
                ModLogger.error("Couldn't save feature [%s]: %s", feature.getConfig().getName(), e);
            }
        }
    }

    @Override
    public void onUnload() {
        save();
    }

    public NameplateModule getNameplates() {
        return this.nameplates;
    }

}
